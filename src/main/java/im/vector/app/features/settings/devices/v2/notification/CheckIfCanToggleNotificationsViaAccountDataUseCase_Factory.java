/*
 * Produces CheckIfCanToggleNotificationsViaAccountDataUseCase instances by resolving a
 * GetNotificationSettingsAccountDataUseCase from the stored provider when get runs and handing it
 * to the constructor through newInstance.
 */
package im.vector.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory implements Factory<CheckIfCanToggleNotificationsViaAccountDataUseCase> {
  /**
   * Kept as a provider rather than an instance so the dependency is resolved lazily, only inside
   * get, not when the factory is created.
   */
  private final Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider;

  public CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory(
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider) {
    this.getNotificationSettingsAccountDataUseCaseProvider = getNotificationSettingsAccountDataUseCaseProvider;
  }

  @Override
  public CheckIfCanToggleNotificationsViaAccountDataUseCase get() {
    return newInstance(getNotificationSettingsAccountDataUseCaseProvider.get());
  }

  public static CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory create(
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider) {
    return new CheckIfCanToggleNotificationsViaAccountDataUseCase_Factory(getNotificationSettingsAccountDataUseCaseProvider);
  }

  /**
   * Needs no provider, so the use case can be built by hand from a dependency constructed
   * directly.
   */
  public static CheckIfCanToggleNotificationsViaAccountDataUseCase newInstance(
      GetNotificationSettingsAccountDataUseCase getNotificationSettingsAccountDataUseCase) {
    return new CheckIfCanToggleNotificationsViaAccountDataUseCase(getNotificationSettingsAccountDataUseCase);
  }
}
