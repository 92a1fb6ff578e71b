package im.vector.app.features.home.room.detail.timeline.edithistory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * Builds ViewEditHistoryViewModel instances from the caller's ViewEditHistoryViewState and the
 * session from the container. It does not implement Factory, because the state comes from the
 * caller.
 */
public final class ViewEditHistoryViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public ViewEditHistoryViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public ViewEditHistoryViewModel get(ViewEditHistoryViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static ViewEditHistoryViewModel_Factory create(Provider<Session> sessionProvider) {
    return new ViewEditHistoryViewModel_Factory(sessionProvider);
  }

  public static ViewEditHistoryViewModel newInstance(ViewEditHistoryViewState initialState,
      Session session) {
    return new ViewEditHistoryViewModel(initialState, session);
  }
}
