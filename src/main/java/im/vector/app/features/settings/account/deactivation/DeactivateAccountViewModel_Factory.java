/*
 * Builds DeactivateAccountViewModel instances from a state supplied at call time plus a Session
 * and a PendingAuthHandler taken from providers.
 */
package im.vector.app.features.settings.account.deactivation;

import im.vector.app.features.auth.PendingAuthHandler;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class DeactivateAccountViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  public DeactivateAccountViewModel_Factory(Provider<Session> sessionProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    this.sessionProvider = sessionProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
  }

  /**
   * Calls both providers on every call, so each view model gets whatever they return then.
   * initialState is passed through unchanged, in first position.
   */
  public DeactivateAccountViewModel get(DeactivateAccountViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), pendingAuthHandlerProvider.get());
  }

  public static DeactivateAccountViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new DeactivateAccountViewModel_Factory(sessionProvider, pendingAuthHandlerProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold the dependencies can build the view
   * model directly.
   */
  public static DeactivateAccountViewModel newInstance(DeactivateAccountViewState initialState,
      Session session, PendingAuthHandler pendingAuthHandler) {
    return new DeactivateAccountViewModel(initialState, session, pendingAuthHandler);
  }
}
