/*
 * Supplies CanToggleNotificationsViaAccountDataUseCase objects through Dagger's Factory interface.
 * get pulls the one dependency from its provider and passes it to newInstance, which calls the use
 * case constructor. create is a static way to wire a provider in, while newInstance can be called
 * directly with a dependency that is already built.
 */
package im.vector.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanToggleNotificationsViaAccountDataUseCase_Factory implements Factory<CanToggleNotificationsViaAccountDataUseCase> {
  private final Provider<GetNotificationSettingsAccountDataUpdatesUseCase> getNotificationSettingsAccountDataUpdatesUseCaseProvider;

  public CanToggleNotificationsViaAccountDataUseCase_Factory(
      Provider<GetNotificationSettingsAccountDataUpdatesUseCase> getNotificationSettingsAccountDataUpdatesUseCaseProvider) {
    this.getNotificationSettingsAccountDataUpdatesUseCaseProvider = getNotificationSettingsAccountDataUpdatesUseCaseProvider;
  }

  @Override
  public CanToggleNotificationsViaAccountDataUseCase get() {
    // The provider is asked again on every get, so whether the dependency is shared or fresh per
    // call depends on how it is bound, not on this class.
    return newInstance(getNotificationSettingsAccountDataUpdatesUseCaseProvider.get());
  }

  public static CanToggleNotificationsViaAccountDataUseCase_Factory create(
      Provider<GetNotificationSettingsAccountDataUpdatesUseCase> getNotificationSettingsAccountDataUpdatesUseCaseProvider) {
    return new CanToggleNotificationsViaAccountDataUseCase_Factory(getNotificationSettingsAccountDataUpdatesUseCaseProvider);
  }

  public static CanToggleNotificationsViaAccountDataUseCase newInstance(
      GetNotificationSettingsAccountDataUpdatesUseCase getNotificationSettingsAccountDataUpdatesUseCase) {
    return new CanToggleNotificationsViaAccountDataUseCase(getNotificationSettingsAccountDataUpdatesUseCase);
  }
}
