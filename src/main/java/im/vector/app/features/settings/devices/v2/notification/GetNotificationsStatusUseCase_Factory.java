/*
 * Builds GetNotificationsStatusUseCase from two capability checks, one via pusher and one via
 * account data. On each get both providers are asked for an instance, pusher check first, and the
 * pair is passed through newInstance to the constructor. The static create mirrors the public
 * constructor for wiring providers.
 */
package im.vector.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsStatusUseCase_Factory implements Factory<GetNotificationsStatusUseCase> {
  private final Provider<CanToggleNotificationsViaPusherUseCase> canToggleNotificationsViaPusherUseCaseProvider;

  private final Provider<CanToggleNotificationsViaAccountDataUseCase> canToggleNotificationsViaAccountDataUseCaseProvider;

  public GetNotificationsStatusUseCase_Factory(
      Provider<CanToggleNotificationsViaPusherUseCase> canToggleNotificationsViaPusherUseCaseProvider,
      Provider<CanToggleNotificationsViaAccountDataUseCase> canToggleNotificationsViaAccountDataUseCaseProvider) {
    this.canToggleNotificationsViaPusherUseCaseProvider = canToggleNotificationsViaPusherUseCaseProvider;
    this.canToggleNotificationsViaAccountDataUseCaseProvider = canToggleNotificationsViaAccountDataUseCaseProvider;
  }

  @Override
  public GetNotificationsStatusUseCase get() {
    // A new use case object is built on every call; nothing here caches it, so any scoping has to
    // come from whatever wraps this factory.
    return newInstance(canToggleNotificationsViaPusherUseCaseProvider.get(), canToggleNotificationsViaAccountDataUseCaseProvider.get());
  }

  public static GetNotificationsStatusUseCase_Factory create(
      Provider<CanToggleNotificationsViaPusherUseCase> canToggleNotificationsViaPusherUseCaseProvider,
      Provider<CanToggleNotificationsViaAccountDataUseCase> canToggleNotificationsViaAccountDataUseCaseProvider) {
    return new GetNotificationsStatusUseCase_Factory(canToggleNotificationsViaPusherUseCaseProvider, canToggleNotificationsViaAccountDataUseCaseProvider);
  }

  /**
   * Both arguments are forwarded unchanged and in the same positions as in get, the pusher check
   * first and the account-data check second.
   */
  public static GetNotificationsStatusUseCase newInstance(
      CanToggleNotificationsViaPusherUseCase canToggleNotificationsViaPusherUseCase,
      CanToggleNotificationsViaAccountDataUseCase canToggleNotificationsViaAccountDataUseCase) {
    return new GetNotificationsStatusUseCase(canToggleNotificationsViaPusherUseCase, canToggleNotificationsViaAccountDataUseCase);
  }
}
