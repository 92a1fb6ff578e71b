/*
 * Builds HomeDetailViewModel instances: the caller passes the initial state, and the session comes
 * from the stored provider.
 */
package im.vector.app.features.home;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class HomeDetailViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public HomeDetailViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public HomeDetailViewModel get(HomeDetailViewState initialState) {
    // The provider is read on every call, not at construction, so each view model gets whatever
    // session the provider returns then.
    return newInstance(initialState, sessionProvider.get());
  }

  public static HomeDetailViewModel_Factory create(Provider<Session> sessionProvider) {
    return new HomeDetailViewModel_Factory(sessionProvider);
  }

  public static HomeDetailViewModel newInstance(HomeDetailViewState initialState, Session session) {
    return new HomeDetailViewModel(initialState, session);
  }
}
