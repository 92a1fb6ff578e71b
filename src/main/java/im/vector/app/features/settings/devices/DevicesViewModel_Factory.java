/*
 * Builds DevicesViewModel instances that need a caller-supplied initial state besides eight
 * injected dependencies. The factory keeps one Provider per dependency; get resolves every
 * provider at call time and forwards the results, with the state first, to newInstance, which
 * calls the view model's constructor. Because the state is passed in rather than injected, the
 * class does not implement Dagger's Factory; DevicesViewModel_Factory_Impl wraps it behind the
 * DevicesViewModel.Factory interface. The constructor and create only store providers, so no
 * dependency is obtained before get runs.
 */
package im.vector.app.features.settings.devices;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.auth.PendingAuthHandler;
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import im.vector.app.features.login.ReAuthHelper;
import im.vector.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase;
import im.vector.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class DevicesViewModel_Factory {
  /**
   * Providers are held instead of values so each get call obtains its dependencies at that moment.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  private final Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider;

  private final Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider;

  private final Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider;

  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  public DevicesViewModel_Factory(Provider<Session> sessionProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider) {
    // Only stores references; no provider is called here.
    this.sessionProvider = sessionProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
    this.checkIfSessionIsInactiveUseCaseProvider = checkIfSessionIsInactiveUseCaseProvider;
    this.getCurrentSessionCrossSigningInfoUseCaseProvider = getCurrentSessionCrossSigningInfoUseCaseProvider;
    this.getEncryptionTrustLevelForDeviceUseCaseProvider = getEncryptionTrustLevelForDeviceUseCaseProvider;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
  }

  /**
   * Every call resolves all eight providers and builds a new view model; for example, two calls
   * with different states yield two separate view models, and they share a dependency only if its
   * provider hands back the same instance.
   */
  public DevicesViewModel get(DevicesViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), reAuthHelperProvider.get(), stringProvider.get(), pendingAuthHandlerProvider.get(), checkIfSessionIsInactiveUseCaseProvider.get(), getCurrentSessionCrossSigningInfoUseCaseProvider.get(), getEncryptionTrustLevelForDeviceUseCaseProvider.get(), supportedVerificationMethodsProvider.get());
  }

  /**
   * Same as calling the constructor with these providers.
   */
  public static DevicesViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<CheckIfSessionIsInactiveUseCase> checkIfSessionIsInactiveUseCaseProvider,
      Provider<GetCurrentSessionCrossSigningInfoUseCase> getCurrentSessionCrossSigningInfoUseCaseProvider,
      Provider<GetEncryptionTrustLevelForDeviceUseCase> getEncryptionTrustLevelForDeviceUseCaseProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider) {
    return new DevicesViewModel_Factory(sessionProvider, reAuthHelperProvider, stringProvider, pendingAuthHandlerProvider, checkIfSessionIsInactiveUseCaseProvider, getCurrentSessionCrossSigningInfoUseCaseProvider, getEncryptionTrustLevelForDeviceUseCaseProvider, supportedVerificationMethodsProvider);
  }

  /**
   * Constructs directly from concrete values, skipping the providers; initialState comes first,
   * then the dependencies in the order the constructor call below passes them.
   */
  public static DevicesViewModel newInstance(DevicesViewState initialState, Session session,
      ReAuthHelper reAuthHelper, StringProvider stringProvider,
      PendingAuthHandler pendingAuthHandler,
      CheckIfSessionIsInactiveUseCase checkIfSessionIsInactiveUseCase,
      GetCurrentSessionCrossSigningInfoUseCase getCurrentSessionCrossSigningInfoUseCase,
      GetEncryptionTrustLevelForDeviceUseCase getEncryptionTrustLevelForDeviceUseCase,
      SupportedVerificationMethodsProvider supportedVerificationMethodsProvider) {
    return new DevicesViewModel(initialState, session, reAuthHelper, stringProvider, pendingAuthHandler, checkIfSessionIsInactiveUseCase, getCurrentSessionCrossSigningInfoUseCase, getEncryptionTrustLevelForDeviceUseCase, supportedVerificationMethodsProvider);
  }
}
