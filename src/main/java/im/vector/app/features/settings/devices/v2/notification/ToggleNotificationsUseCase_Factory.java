/*
 * Assembles ToggleNotificationsUseCase from the active session holder, two checks on whether
 * notifications can be toggled (via pusher and via account data) and the writer for
 * notification-settings account data. The four providers are stored at construction, and each is
 * asked for a value only inside get, so building the factory resolves no dependency. get and
 * newInstance pass the four values in the same positional order the constructor expects.
 */
package im.vector.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

public final class ToggleNotificationsUseCase_Factory implements Factory<ToggleNotificationsUseCase> {
  /**
   * Supplies the holder of the current session; kept as a provider like the others, so it is
   * resolved at each get rather than fixed when the factory is made.
   */
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider;

  private final Provider<CheckIfCanToggleNotificationsViaAccountDataUseCase> checkIfCanToggleNotificationsViaAccountDataUseCaseProvider;

  private final Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider;

  public ToggleNotificationsUseCase_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      Provider<CheckIfCanToggleNotificationsViaAccountDataUseCase> checkIfCanToggleNotificationsViaAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.checkIfCanToggleNotificationsViaPusherUseCaseProvider = checkIfCanToggleNotificationsViaPusherUseCaseProvider;
    this.checkIfCanToggleNotificationsViaAccountDataUseCaseProvider = checkIfCanToggleNotificationsViaAccountDataUseCaseProvider;
    this.setNotificationSettingsAccountDataUseCaseProvider = setNotificationSettingsAccountDataUseCaseProvider;
  }

  @Override
  public ToggleNotificationsUseCase get() {
    // Providers are called left to right: session holder, pusher check, account-data check, then
    // setter. If any of these calls throws, no use case is built and the exception leaves this
    // method.
    return newInstance(activeSessionHolderProvider.get(), checkIfCanToggleNotificationsViaPusherUseCaseProvider.get(), checkIfCanToggleNotificationsViaAccountDataUseCaseProvider.get(), setNotificationSettingsAccountDataUseCaseProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the same four providers in the same order.
   */
  public static ToggleNotificationsUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<CheckIfCanToggleNotificationsViaPusherUseCase> checkIfCanToggleNotificationsViaPusherUseCaseProvider,
      Provider<CheckIfCanToggleNotificationsViaAccountDataUseCase> checkIfCanToggleNotificationsViaAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider) {
    return new ToggleNotificationsUseCase_Factory(activeSessionHolderProvider, checkIfCanToggleNotificationsViaPusherUseCaseProvider, checkIfCanToggleNotificationsViaAccountDataUseCaseProvider, setNotificationSettingsAccountDataUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies; the argument
   * order mirrors the constructor.
   */
  public static ToggleNotificationsUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      CheckIfCanToggleNotificationsViaPusherUseCase checkIfCanToggleNotificationsViaPusherUseCase,
      CheckIfCanToggleNotificationsViaAccountDataUseCase checkIfCanToggleNotificationsViaAccountDataUseCase,
      SetNotificationSettingsAccountDataUseCase setNotificationSettingsAccountDataUseCase) {
    return new ToggleNotificationsUseCase(activeSessionHolder, checkIfCanToggleNotificationsViaPusherUseCase, checkIfCanToggleNotificationsViaAccountDataUseCase, setNotificationSettingsAccountDataUseCase);
  }
}
