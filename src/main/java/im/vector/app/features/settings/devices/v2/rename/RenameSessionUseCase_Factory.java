/*
 * Builds RenameSessionUseCase instances from two providers, one for the active session holder and
 * one for the device refresh use case. create and the constructor only store the providers and
 * resolve nothing. Each get call pulls both dependencies from the providers and passes them to
 * newInstance, which calls the constructor, so every call yields a new use case object.
 */
package im.vector.app.features.settings.devices.v2.rename;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.settings.devices.v2.RefreshDevicesUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenameSessionUseCase_Factory implements Factory<RenameSessionUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider;

  public RenameSessionUseCase_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.refreshDevicesUseCaseProvider = refreshDevicesUseCaseProvider;
  }

  @Override
  public RenameSessionUseCase get() {
    // Arguments are fetched and passed in constructor order: the session holder first, then the
    // refresh use case.
    return newInstance(activeSessionHolderProvider.get(), refreshDevicesUseCaseProvider.get());
  }

  public static RenameSessionUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<RefreshDevicesUseCase> refreshDevicesUseCaseProvider) {
    return new RenameSessionUseCase_Factory(activeSessionHolderProvider, refreshDevicesUseCaseProvider);
  }

  // Static, so callers that already hold both dependencies can build the use case without any
  // providers.
  public static RenameSessionUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      RefreshDevicesUseCase refreshDevicesUseCase) {
    return new RenameSessionUseCase(activeSessionHolder, refreshDevicesUseCase);
  }
}
