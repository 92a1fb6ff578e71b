/*
 * Builds an IncomingShareViewModel from an initial state and a Session. The factory keeps only a
 * Session provider, and get asks it for a session on every call.
 */
package im.vector.app.features.share;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class IncomingShareViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public IncomingShareViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public IncomingShareViewModel get(IncomingShareViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static IncomingShareViewModel_Factory create(Provider<Session> sessionProvider) {
    return new IncomingShareViewModel_Factory(sessionProvider);
  }

  /**
   * Takes the session directly, so a caller that already holds a Session can skip the provider.
   */
  public static IncomingShareViewModel newInstance(IncomingShareViewState initialState, Session session) {
    return new IncomingShareViewModel(initialState, session);
  }
}
