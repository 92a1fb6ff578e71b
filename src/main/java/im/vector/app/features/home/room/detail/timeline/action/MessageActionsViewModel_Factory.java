package im.vector.app.features.home.room.detail.timeline.action;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * Builds MessageActionsViewModel instances from the caller's MessageActionState and the session
 * from the container. It does not implement Factory, because the state comes from the caller.
 */
public final class MessageActionsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public MessageActionsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public MessageActionsViewModel get(MessageActionState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static MessageActionsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new MessageActionsViewModel_Factory(sessionProvider);
  }

  public static MessageActionsViewModel newInstance(MessageActionState initialState,
      Session session) {
    return new MessageActionsViewModel(initialState, session);
  }
}
