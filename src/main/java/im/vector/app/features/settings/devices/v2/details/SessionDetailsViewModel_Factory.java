/*
 * Builds SessionDetailsViewModel from a caller-supplied initial state plus two use cases taken
 * from injected providers. get asks each provider for an instance on every call and passes
 * everything to newInstance, which calls the constructor directly. create only wraps the two
 * providers in a new factory.
 */
package im.vector.app.features.settings.devices.v2.details;

import im.vector.app.core.utils.CopyToClipboardUseCase;
import im.vector.app.features.settings.devices.v2.overview.GetDeviceFullInfoUseCase;

import javax.inject.Provider;

public final class SessionDetailsViewModel_Factory {
  private final Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider;

  private final Provider<CopyToClipboardUseCase> copyToClipboardUseCaseProvider;

  public SessionDetailsViewModel_Factory(
      Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      Provider<CopyToClipboardUseCase> copyToClipboardUseCaseProvider) {
    this.getDeviceFullInfoUseCaseProvider = getDeviceFullInfoUseCaseProvider;
    this.copyToClipboardUseCaseProvider = copyToClipboardUseCaseProvider;
  }

  /**
   * The initial state is passed in with each call, while the use cases are resolved from the
   * providers here.
   */
  public SessionDetailsViewModel get(SessionDetailsViewState initialState) {
    return newInstance(initialState, getDeviceFullInfoUseCaseProvider.get(), copyToClipboardUseCaseProvider.get());
  }

  public static SessionDetailsViewModel_Factory create(
      Provider<GetDeviceFullInfoUseCase> getDeviceFullInfoUseCaseProvider,
      Provider<CopyToClipboardUseCase> copyToClipboardUseCaseProvider) {
    return new SessionDetailsViewModel_Factory(getDeviceFullInfoUseCaseProvider, copyToClipboardUseCaseProvider);
  }

  public static SessionDetailsViewModel newInstance(SessionDetailsViewState initialState,
      GetDeviceFullInfoUseCase getDeviceFullInfoUseCase,
      CopyToClipboardUseCase copyToClipboardUseCase) {
    return new SessionDetailsViewModel(initialState, getDeviceFullInfoUseCase, copyToClipboardUseCase);
  }
}
