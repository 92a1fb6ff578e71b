/*
 * Creates CrossSigningSettingsViewModel instances from a state given at call time and four
 * dependencies drawn from providers: a Session, a ReAuthHelper, a StringProvider and a
 * PendingAuthHandler. Callers either go through get, which pulls fresh values from the providers,
 * or through newInstance with values they already hold.
 */
package im.vector.app.features.settings.crosssigning;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.auth.PendingAuthHandler;
import im.vector.app.features.login.ReAuthHelper;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class CrossSigningSettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  /**
   * This field is a Provider of StringProvider, not a StringProvider itself, so get must be called
   * on it to obtain the dependency.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  public CrossSigningSettingsViewModel_Factory(Provider<Session> sessionProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    this.sessionProvider = sessionProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
  }

  /**
   * Providers are called left to right in constructor order. If reAuthHelperProvider throws,
   * sessionProvider has already been called and the last two have not.
   */
  public CrossSigningSettingsViewModel get(CrossSigningSettingsViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), reAuthHelperProvider.get(), stringProvider.get(), pendingAuthHandlerProvider.get());
  }

  public static CrossSigningSettingsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new CrossSigningSettingsViewModel_Factory(sessionProvider, reAuthHelperProvider, stringProvider, pendingAuthHandlerProvider);
  }

  public static CrossSigningSettingsViewModel newInstance(CrossSigningSettingsViewState initialState,
      Session session, ReAuthHelper reAuthHelper, StringProvider stringProvider,
      PendingAuthHandler pendingAuthHandler) {
    return new CrossSigningSettingsViewModel(initialState, session, reAuthHelper, stringProvider, pendingAuthHandler);
  }
}
