/*
 * Creates the notification settings view model from an initial state given at call time plus eight
 * dependencies taken from providers. The static create or the constructor stores the providers,
 * get(initialState) resolves all eight and passes them with the state to newInstance, and
 * newInstance calls the view model's constructor. The state cannot come from a provider, so this
 * class is not itself a provider; the adapter in VectorSettingsNotificationViewModel_Factory_Impl
 * exposes get through the view model's Factory interface. newInstance is static and can be called
 * directly with ready objects, bypassing the providers.
 */
package im.vector.app.features.settings.notifications;

import im.vector.app.core.platform.VectorDummyViewState;
import im.vector.app.core.pushers.EnsureFcmTokenIsRetrievedUseCase;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.core.pushers.RegisterUnifiedPushUseCase;
import im.vector.app.core.pushers.UnregisterUnifiedPushUseCase;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.settings.notifications.usecase.DisableNotificationsForCurrentSessionUseCase;
import im.vector.app.features.settings.notifications.usecase.EnableNotificationsForCurrentSessionUseCase;
import im.vector.app.features.settings.notifications.usecase.ToggleNotificationsForCurrentSessionUseCase;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so each view model it builds gets dependencies
 * resolved at that moment.
 */
public final class VectorSettingsNotificationViewModel_Factory {
  /**
   * The eight provider fields follow the order of the view model's constructor parameters after
   * the initial state.
   */
  private final javax.inject.Provider<PushersManager> pushersManagerProvider;

  private final javax.inject.Provider<VectorPreferences> vectorPreferencesProvider;

  private final javax.inject.Provider<EnableNotificationsForCurrentSessionUseCase> enableNotificationsForCurrentSessionUseCaseProvider;

  private final javax.inject.Provider<DisableNotificationsForCurrentSessionUseCase> disableNotificationsForCurrentSessionUseCaseProvider;

  private final javax.inject.Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider;

  private final javax.inject.Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider;

  private final javax.inject.Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider;

  private final javax.inject.Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider;

  /**
   * Only stores the providers; none of them is called here, so building the factory cannot fail
   * because a dependency is unavailable.
   */
  public VectorSettingsNotificationViewModel_Factory(
      javax.inject.Provider<PushersManager> pushersManagerProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<EnableNotificationsForCurrentSessionUseCase> enableNotificationsForCurrentSessionUseCaseProvider,
      javax.inject.Provider<DisableNotificationsForCurrentSessionUseCase> disableNotificationsForCurrentSessionUseCaseProvider,
      javax.inject.Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider,
      javax.inject.Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      javax.inject.Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider,
      javax.inject.Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider) {
    this.pushersManagerProvider = pushersManagerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.enableNotificationsForCurrentSessionUseCaseProvider = enableNotificationsForCurrentSessionUseCaseProvider;
    this.disableNotificationsForCurrentSessionUseCaseProvider = disableNotificationsForCurrentSessionUseCaseProvider;
    this.unregisterUnifiedPushUseCaseProvider = unregisterUnifiedPushUseCaseProvider;
    this.registerUnifiedPushUseCaseProvider = registerUnifiedPushUseCaseProvider;
    this.ensureFcmTokenIsRetrievedUseCaseProvider = ensureFcmTokenIsRetrievedUseCaseProvider;
    this.toggleNotificationsForCurrentSessionUseCaseProvider = toggleNotificationsForCurrentSessionUseCaseProvider;
  }

  /**
   * Every call resolves all eight providers again, in parameter order, so two calls give two view
   * models whose dependencies are shared or separate according to each binding's scope. If one get
   * throws, no view model is built. The initial state is passed through unchanged, with no null
   * check here.
   */
  public VectorSettingsNotificationViewModel get(VectorDummyViewState initialState) {
    return newInstance(initialState, pushersManagerProvider.get(), vectorPreferencesProvider.get(), enableNotificationsForCurrentSessionUseCaseProvider.get(), disableNotificationsForCurrentSessionUseCaseProvider.get(), unregisterUnifiedPushUseCaseProvider.get(), registerUnifiedPushUseCaseProvider.get(), ensureFcmTokenIsRetrievedUseCaseProvider.get(), toggleNotificationsForCurrentSessionUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static VectorSettingsNotificationViewModel_Factory create(
      javax.inject.Provider<PushersManager> pushersManagerProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<EnableNotificationsForCurrentSessionUseCase> enableNotificationsForCurrentSessionUseCaseProvider,
      javax.inject.Provider<DisableNotificationsForCurrentSessionUseCase> disableNotificationsForCurrentSessionUseCaseProvider,
      javax.inject.Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider,
      javax.inject.Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      javax.inject.Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider,
      javax.inject.Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider) {
    return new VectorSettingsNotificationViewModel_Factory(pushersManagerProvider, vectorPreferencesProvider, enableNotificationsForCurrentSessionUseCaseProvider, disableNotificationsForCurrentSessionUseCaseProvider, unregisterUnifiedPushUseCaseProvider, registerUnifiedPushUseCaseProvider, ensureFcmTokenIsRetrievedUseCaseProvider, toggleNotificationsForCurrentSessionUseCaseProvider);
  }

  /**
   * Passes its arguments to the view model constructor in the same order. All nine parameter types
   * differ, so an argument in the wrong place fails to compile.
   */
  public static VectorSettingsNotificationViewModel newInstance(VectorDummyViewState initialState,
      PushersManager pushersManager, VectorPreferences vectorPreferences,
      EnableNotificationsForCurrentSessionUseCase enableNotificationsForCurrentSessionUseCase,
      DisableNotificationsForCurrentSessionUseCase disableNotificationsForCurrentSessionUseCase,
      UnregisterUnifiedPushUseCase unregisterUnifiedPushUseCase,
      RegisterUnifiedPushUseCase registerUnifiedPushUseCase,
      EnsureFcmTokenIsRetrievedUseCase ensureFcmTokenIsRetrievedUseCase,
      ToggleNotificationsForCurrentSessionUseCase toggleNotificationsForCurrentSessionUseCase) {
    return new VectorSettingsNotificationViewModel(initialState, pushersManager, vectorPreferences, enableNotificationsForCurrentSessionUseCase, disableNotificationsForCurrentSessionUseCase, unregisterUnifiedPushUseCase, registerUnifiedPushUseCase, ensureFcmTokenIsRetrievedUseCase, toggleNotificationsForCurrentSessionUseCase);
  }
}
