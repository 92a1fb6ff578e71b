/*
 * Builds NotificationsSettingUpdater objects for the injection graph: the factory holds one
 * Provider for the use case, and each get() pulls a use case from it and hands it to the
 * constructor through newInstance.
 */
package im.vector.app.core.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsSettingUpdater_Factory implements Factory<NotificationsSettingUpdater> {
  /**
   * Asked once per get(); whether it returns a shared or a fresh use case is up to the Provider,
   * not this factory.
   */
  private final Provider<UpdateEnableNotificationsSettingOnChangeUseCase> updateEnableNotificationsSettingOnChangeUseCaseProvider;

  public NotificationsSettingUpdater_Factory(
      Provider<UpdateEnableNotificationsSettingOnChangeUseCase> updateEnableNotificationsSettingOnChangeUseCaseProvider) {
    this.updateEnableNotificationsSettingOnChangeUseCaseProvider = updateEnableNotificationsSettingOnChangeUseCaseProvider;
  }

  @Override
  public NotificationsSettingUpdater get() {
    // Nothing is cached here, so two get() calls build two separate updaters.
    return newInstance(updateEnableNotificationsSettingOnChangeUseCaseProvider.get());
  }

  public static NotificationsSettingUpdater_Factory create(
      Provider<UpdateEnableNotificationsSettingOnChangeUseCase> updateEnableNotificationsSettingOnChangeUseCaseProvider) {
    return new NotificationsSettingUpdater_Factory(updateEnableNotificationsSettingOnChangeUseCaseProvider);
  }

  public static NotificationsSettingUpdater newInstance(
      UpdateEnableNotificationsSettingOnChangeUseCase updateEnableNotificationsSettingOnChangeUseCase) {
    return new NotificationsSettingUpdater(updateEnableNotificationsSettingOnChangeUseCase);
  }
}
