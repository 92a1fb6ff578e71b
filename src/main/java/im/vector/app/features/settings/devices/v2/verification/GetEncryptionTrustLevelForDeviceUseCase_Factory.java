/*
 * Builds GetEncryptionTrustLevelForDeviceUseCase instances by combining two narrower use cases,
 * one for the current device's trust level and one for other devices. The factory holds only
 * providers. Each get resolves both and passes them to newInstance, which calls the constructor.
 * Unlike the other two factories in this package, it takes no session holder directly.
 */
package im.vector.app.features.settings.devices.v2.verification;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetEncryptionTrustLevelForDeviceUseCase_Factory implements Factory<GetEncryptionTrustLevelForDeviceUseCase> {
  // Supplies the current-device use case, which is the first constructor argument.
  private final Provider<GetEncryptionTrustLevelForCurrentDeviceUseCase> getEncryptionTrustLevelForCurrentDeviceUseCaseProvider;

  // Supplies the other-device use case, the second constructor argument. The two provider types
  // differ, so swapping them in create or the constructor fails to compile rather than silently
  // mixing them up.
  private final Provider<GetEncryptionTrustLevelForOtherDeviceUseCase> getEncryptionTrustLevelForOtherDeviceUseCaseProvider;

  public GetEncryptionTrustLevelForDeviceUseCase_Factory(
      Provider<GetEncryptionTrustLevelForCurrentDeviceUseCase> getEncryptionTrustLevelForCurrentDeviceUseCaseProvider,
      Provider<GetEncryptionTrustLevelForOtherDeviceUseCase> getEncryptionTrustLevelForOtherDeviceUseCaseProvider) {
    this.getEncryptionTrustLevelForCurrentDeviceUseCaseProvider = getEncryptionTrustLevelForCurrentDeviceUseCaseProvider;
    this.getEncryptionTrustLevelForOtherDeviceUseCaseProvider = getEncryptionTrustLevelForOtherDeviceUseCaseProvider;
  }

  @Override
  public GetEncryptionTrustLevelForDeviceUseCase get() {
    // Both providers are called on every get, so two get calls build two separate combined use
    // cases, each holding whatever the providers return at that time.
    return newInstance(getEncryptionTrustLevelForCurrentDeviceUseCaseProvider.get(), getEncryptionTrustLevelForOtherDeviceUseCaseProvider.get());
  }

  public static GetEncryptionTrustLevelForDeviceUseCase_Factory create(
      Provider<GetEncryptionTrustLevelForCurrentDeviceUseCase> getEncryptionTrustLevelForCurrentDeviceUseCaseProvider,
      Provider<GetEncryptionTrustLevelForOtherDeviceUseCase> getEncryptionTrustLevelForOtherDeviceUseCaseProvider) {
    return new GetEncryptionTrustLevelForDeviceUseCase_Factory(getEncryptionTrustLevelForCurrentDeviceUseCaseProvider, getEncryptionTrustLevelForOtherDeviceUseCaseProvider);
  }

  // Static, so callers that already hold both narrower use cases can build the combined one
  // without providers.
  public static GetEncryptionTrustLevelForDeviceUseCase newInstance(
      GetEncryptionTrustLevelForCurrentDeviceUseCase getEncryptionTrustLevelForCurrentDeviceUseCase,
      GetEncryptionTrustLevelForOtherDeviceUseCase getEncryptionTrustLevelForOtherDeviceUseCase) {
    return new GetEncryptionTrustLevelForDeviceUseCase(getEncryptionTrustLevelForCurrentDeviceUseCase, getEncryptionTrustLevelForOtherDeviceUseCase);
  }
}
