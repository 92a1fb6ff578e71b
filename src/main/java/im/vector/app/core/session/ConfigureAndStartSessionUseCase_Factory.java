/*
 * Creates ConfigureAndStartSessionUseCase objects for Dagger from eight dependencies: the Android
 * context, the WebRTC call manager, and helpers for client info, preferences, notification
 * settings, notification account data, push rules and local contact names. The constructor only
 * keeps the eight providers; get() asks each for a value at call time and forwards all of them
 * through newInstance to the use case's constructor in the same order. create() and newInstance()
 * let callers build the factory or the use case through static calls.
 */
package im.vector.app.core.session;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.notification.NotificationsSettingUpdater;
import im.vector.app.core.notification.PushRulesUpdater;
import im.vector.app.core.session.clientinfo.UpdateMatrixClientInfoUseCase;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.contacts.LocalContactNamesAccountDataUpdater;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.settings.devices.v2.notification.UpdateNotificationSettingsAccountDataUseCase;

import javax.inject.Provider;

public final class ConfigureAndStartSessionUseCase_Factory implements Factory<ConfigureAndStartSessionUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<WebRtcCallManager> webRtcCallManagerProvider;

  private final Provider<UpdateMatrixClientInfoUseCase> updateMatrixClientInfoUseCaseProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<NotificationsSettingUpdater> notificationsSettingUpdaterProvider;

  private final Provider<UpdateNotificationSettingsAccountDataUseCase> updateNotificationSettingsAccountDataUseCaseProvider;

  private final Provider<PushRulesUpdater> pushRulesUpdaterProvider;

  private final Provider<LocalContactNamesAccountDataUpdater> localContactNamesAccountDataUpdaterProvider;

  /**
   * Arguments are stored as given and not checked for null; a null provider only shows up as a
   * NullPointerException when get() calls it.
   */
  public ConfigureAndStartSessionUseCase_Factory(
      Provider<Context> contextProvider, Provider<WebRtcCallManager> webRtcCallManagerProvider,
      Provider<UpdateMatrixClientInfoUseCase> updateMatrixClientInfoUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<NotificationsSettingUpdater> notificationsSettingUpdaterProvider,
      Provider<UpdateNotificationSettingsAccountDataUseCase> updateNotificationSettingsAccountDataUseCaseProvider,
      Provider<PushRulesUpdater> pushRulesUpdaterProvider,
      Provider<LocalContactNamesAccountDataUpdater> localContactNamesAccountDataUpdaterProvider) {
    this.contextProvider = contextProvider;
    this.webRtcCallManagerProvider = webRtcCallManagerProvider;
    this.updateMatrixClientInfoUseCaseProvider = updateMatrixClientInfoUseCaseProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.notificationsSettingUpdaterProvider = notificationsSettingUpdaterProvider;
    this.updateNotificationSettingsAccountDataUseCaseProvider = updateNotificationSettingsAccountDataUseCaseProvider;
    this.pushRulesUpdaterProvider = pushRulesUpdaterProvider;
    this.localContactNamesAccountDataUpdaterProvider = localContactNamesAccountDataUpdaterProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in field order, once
   * each per get(); for example, if the fifth provider, for notification settings, throws, the
   * four values already obtained are dropped and no use case is built.
   */
  @Override
  public ConfigureAndStartSessionUseCase get() {
    return newInstance(contextProvider.get(), webRtcCallManagerProvider.get(), updateMatrixClientInfoUseCaseProvider.get(), vectorPreferencesProvider.get(), notificationsSettingUpdaterProvider.get(), updateNotificationSettingsAccountDataUseCaseProvider.get(), pushRulesUpdaterProvider.get(), localContactNamesAccountDataUpdaterProvider.get());
  }

  /**
   * Returns a new factory on each call with nothing cached, so two calls with the same providers
   * give two independent factories whose get() results are built separately.
   */
  public static ConfigureAndStartSessionUseCase_Factory create(Provider<Context> contextProvider,
      Provider<WebRtcCallManager> webRtcCallManagerProvider,
      Provider<UpdateMatrixClientInfoUseCase> updateMatrixClientInfoUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<NotificationsSettingUpdater> notificationsSettingUpdaterProvider,
      Provider<UpdateNotificationSettingsAccountDataUseCase> updateNotificationSettingsAccountDataUseCaseProvider,
      Provider<PushRulesUpdater> pushRulesUpdaterProvider,
      Provider<LocalContactNamesAccountDataUpdater> localContactNamesAccountDataUpdaterProvider) {
    return new ConfigureAndStartSessionUseCase_Factory(contextProvider, webRtcCallManagerProvider, updateMatrixClientInfoUseCaseProvider, vectorPreferencesProvider, notificationsSettingUpdaterProvider, updateNotificationSettingsAccountDataUseCaseProvider, pushRulesUpdaterProvider, localContactNamesAccountDataUpdaterProvider);
  }

  /**
   * Builds the use case straight from ready values, with no providers involved, for callers that
   * already hold every dependency; each call makes a new object.
   */
  public static ConfigureAndStartSessionUseCase newInstance(Context context,
      WebRtcCallManager webRtcCallManager,
      UpdateMatrixClientInfoUseCase updateMatrixClientInfoUseCase,
      VectorPreferences vectorPreferences,
      NotificationsSettingUpdater notificationsSettingUpdater,
      UpdateNotificationSettingsAccountDataUseCase updateNotificationSettingsAccountDataUseCase,
      PushRulesUpdater pushRulesUpdater,
      LocalContactNamesAccountDataUpdater localContactNamesAccountDataUpdater) {
    return new ConfigureAndStartSessionUseCase(context, webRtcCallManager, updateMatrixClientInfoUseCase, vectorPreferences, notificationsSettingUpdater, updateNotificationSettingsAccountDataUseCase, pushRulesUpdater, localContactNamesAccountDataUpdater);
  }
}
