/*
 * Creates RenameSessionViewModel instances that need an initial state from the caller alongside
 * two injected use cases. It implements no Factory interface, because its get takes the state as
 * an argument. RenameSessionViewModel_Factory_Impl calls this get. Each call resolves both
 * providers again and hands everything to newInstance.
 */
package im.vector.app.features.settings.devices.v2.rename;

import im.vector.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenameSessionViewModel_Factory {
  private final Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider;

  private final Provider<RenameSessionUseCase> renameSessionUseCaseProvider;

  public RenameSessionViewModel_Factory(
      Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      Provider<RenameSessionUseCase> renameSessionUseCaseProvider) {
    this.getDeviceFullInfoUseCaseProvider = getDeviceFullInfoUseCaseProvider;
    this.renameSessionUseCaseProvider = renameSessionUseCaseProvider;
  }

  // initialState comes from the caller rather than a provider and is passed through unchanged as
  // the first constructor argument.
  public RenameSessionViewModel get(RenameSessionViewState initialState) {
    return newInstance(initialState, getDeviceFullInfoUseCaseProvider.get(), renameSessionUseCaseProvider.get());
  }

  public static RenameSessionViewModel_Factory create(
      Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      Provider<RenameSessionUseCase> renameSessionUseCaseProvider) {
    return new RenameSessionViewModel_Factory(getDeviceFullInfoUseCaseProvider, renameSessionUseCaseProvider);
  }

  public static RenameSessionViewModel newInstance(RenameSessionViewState initialState,
      GetDeviceFullInfoUseCase getDeviceFullInfoUseCase,
      RenameSessionUseCase renameSessionUseCase) {
    return new RenameSessionViewModel(initialState, getDeviceFullInfoUseCase, renameSessionUseCase);
  }
}
