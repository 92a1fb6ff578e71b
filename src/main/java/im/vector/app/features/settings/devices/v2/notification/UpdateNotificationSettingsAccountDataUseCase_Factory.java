/*
 * Wires UpdateNotificationSettingsAccountDataUseCase with five collaborators: the app preferences,
 * the UnifiedPush helper, and the get, set and delete use cases for notification-settings account
 * data. Providers given to the constructor or to create are kept until get runs, when each is
 * resolved once in declaration order and the results go through newInstance to the use case
 * constructor. DeleteNotificationSettingsAccountDataUseCase is itself built from the get and set
 * use cases, so depending on the bindings the same reader and writer can reach both this use case
 * and the delete use case inside it.
 */
package im.vector.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;

import im.vector.app.core.pushers.UnifiedPushHelper;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class UpdateNotificationSettingsAccountDataUseCase_Factory implements Factory<UpdateNotificationSettingsAccountDataUseCase> {
  /**
   * First of five providers; fields, constructor, create and newInstance all keep the same order,
   * which keeps the positional forwarding in get correct.
   */
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider;

  private final Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider;

  /**
   * The delete use case depends on the same get and set use cases held just above, so if this
   * provider builds a fresh instance, those two dependencies are resolved again for it.
   */
  private final Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider;

  public UpdateNotificationSettingsAccountDataUseCase_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.getNotificationSettingsAccountDataUseCaseProvider = getNotificationSettingsAccountDataUseCaseProvider;
    this.setNotificationSettingsAccountDataUseCaseProvider = setNotificationSettingsAccountDataUseCaseProvider;
    this.deleteNotificationSettingsAccountDataUseCaseProvider = deleteNotificationSettingsAccountDataUseCaseProvider;
  }

  @Override
  public UpdateNotificationSettingsAccountDataUseCase get() {
    // Five provider lookups happen on every call and a new use case object is returned each time;
    // a failure in any lookup stops construction before the constructor runs.
    return newInstance(vectorPreferencesProvider.get(), unifiedPushHelperProvider.get(), getNotificationSettingsAccountDataUseCaseProvider.get(), setNotificationSettingsAccountDataUseCaseProvider.get(), deleteNotificationSettingsAccountDataUseCaseProvider.get());
  }

  public static UpdateNotificationSettingsAccountDataUseCase_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    return new UpdateNotificationSettingsAccountDataUseCase_Factory(vectorPreferencesProvider, unifiedPushHelperProvider, getNotificationSettingsAccountDataUseCaseProvider, setNotificationSettingsAccountDataUseCaseProvider, deleteNotificationSettingsAccountDataUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely; callers pass ready-made collaborators in constructor order.
   */
  public static UpdateNotificationSettingsAccountDataUseCase newInstance(
      VectorPreferences vectorPreferences, UnifiedPushHelper unifiedPushHelper,
      GetNotificationSettingsAccountDataUseCase getNotificationSettingsAccountDataUseCase,
      SetNotificationSettingsAccountDataUseCase setNotificationSettingsAccountDataUseCase,
      DeleteNotificationSettingsAccountDataUseCase deleteNotificationSettingsAccountDataUseCase) {
    return new UpdateNotificationSettingsAccountDataUseCase(vectorPreferences, unifiedPushHelper, getNotificationSettingsAccountDataUseCase, setNotificationSettingsAccountDataUseCase, deleteNotificationSettingsAccountDataUseCase);
  }
}
