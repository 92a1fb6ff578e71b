package im.vector.app.features.home.room.threads.list.viewmodel;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * Builds ThreadListViewModel instances from the caller's ThreadListViewState and the session from
 * the container. It does not implement Factory, because the state comes from the caller.
 */
public final class ThreadListViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public ThreadListViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public ThreadListViewModel get(ThreadListViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static ThreadListViewModel_Factory create(Provider<Session> sessionProvider) {
    return new ThreadListViewModel_Factory(sessionProvider);
  }

  public static ThreadListViewModel newInstance(ThreadListViewState initialState, Session session) {
    return new ThreadListViewModel(initialState, session);
  }
}
