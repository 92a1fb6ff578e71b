/*
 * Creates UpdateEnableNotificationsSettingOnChangeUseCase objects from two Providers, one for
 * VectorPreferences and one for GetNotificationsStatusUseCase. get() draws one value from each and
 * passes both to the constructor through newInstance. create() is the static entry point that
 * binds the two providers into a factory.
 */
package im.vector.app.core.notification;

import dagger.internal.Factory;

import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.settings.devices.v2.notification.GetNotificationsStatusUseCase;

import javax.inject.Provider;

public final class UpdateEnableNotificationsSettingOnChangeUseCase_Factory implements Factory<UpdateEnableNotificationsSettingOnChangeUseCase> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCaseProvider;

  public UpdateEnableNotificationsSettingOnChangeUseCase_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCaseProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.getNotificationsStatusUseCaseProvider = getNotificationsStatusUseCaseProvider;
  }

  @Override
  public UpdateEnableNotificationsSettingOnChangeUseCase get() {
    // Both providers are queried on every call and a new use case object is returned each time, so
    // results share a dependency only if the provider itself hands back the same object.
    return newInstance(vectorPreferencesProvider.get(), getNotificationsStatusUseCaseProvider.get());
  }

  public static UpdateEnableNotificationsSettingOnChangeUseCase_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<GetNotificationsStatusUseCase> getNotificationsStatusUseCaseProvider) {
    return new UpdateEnableNotificationsSettingOnChangeUseCase_Factory(vectorPreferencesProvider, getNotificationsStatusUseCaseProvider);
  }

  /**
   * Static constructor wrapper for callers that already have both dependencies in hand; argument
   * order matches the constructor.
   */
  public static UpdateEnableNotificationsSettingOnChangeUseCase newInstance(
      VectorPreferences vectorPreferences, GetNotificationsStatusUseCase getNotificationsStatusUseCase) {
    return new UpdateEnableNotificationsSettingOnChangeUseCase(vectorPreferences, getNotificationsStatusUseCase);
  }
}
