/*
 * Creates GetCurrentSessionCrossSigningInfoUseCase instances whose only dependency is the active
 * session holder. get fetches the holder from the stored provider on every call and passes it to
 * newInstance, which runs the constructor. This factory keeps no instance, so each get returns a
 * new use case.
 */
package im.vector.app.features.settings.devices.v2.verification;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCurrentSessionCrossSigningInfoUseCase_Factory implements Factory<GetCurrentSessionCrossSigningInfoUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public GetCurrentSessionCrossSigningInfoUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public GetCurrentSessionCrossSigningInfoUseCase get() {
    return newInstance(activeSessionHolderProvider.get());
  }

  public static GetCurrentSessionCrossSigningInfoUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new GetCurrentSessionCrossSigningInfoUseCase_Factory(activeSessionHolderProvider);
  }

  // Static, so callers that already hold a session holder can build the use case without a
  // provider.
  public static GetCurrentSessionCrossSigningInfoUseCase newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new GetCurrentSessionCrossSigningInfoUseCase(activeSessionHolder);
  }
}
