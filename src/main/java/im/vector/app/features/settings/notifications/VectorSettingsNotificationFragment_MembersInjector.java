/*
 * Builds the notification settings fragment's dependencies into it after the fragment exists, by
 * taking one object from each of nine providers and writing it straight into the matching field of
 * the fragment. The constructor or the static create only stores the providers; nothing is
 * resolved until injectMembers runs, and it resolves every provider again on each call. Each
 * static inject method is a bare field write, so it can also be called alone to set one
 * dependency, for example with a test double. The injector keeps no per-fragment state, so one
 * instance can serve any number of fragments.
 */
package im.vector.app.features.settings.notifications;

import dagger.MembersInjector;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.pushers.EnsureFcmTokenIsRetrievedUseCase;
import im.vector.app.core.pushers.FcmHelper;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.core.pushers.UnifiedPushHelper;
import im.vector.app.core.services.GuardServiceStarter;
import im.vector.app.features.VectorFeatures;
import im.vector.app.features.home.NotificationPermissionManager;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for field injection, so the fields it writes must be visible
 * from this package rather than private.
 */
public final class VectorSettingsNotificationFragment_MembersInjector implements MembersInjector<VectorSettingsNotificationFragment> {
  /**
   * Each provider field is only read, never replaced, so the set of sources is fixed once the
   * injector is built; whether get returns a new or a shared object depends on how that type is
   * bound.
   */
  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<FcmHelper> fcmHelperProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<GuardServiceStarter> guardServiceStarterProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  private final Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider;

  /**
   * Stores the providers without checking them, so a null provider is only noticed later, as a
   * NullPointerException when injectMembers calls get on it.
   */
  public VectorSettingsNotificationFragment_MembersInjector(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider, Provider<PushersManager> pushersManagerProvider,
      Provider<FcmHelper> fcmHelperProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<GuardServiceStarter> guardServiceStarterProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider) {
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.guardServiceStarterProvider = guardServiceStarterProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
    this.ensureFcmTokenIsRetrievedUseCaseProvider = ensureFcmTokenIsRetrievedUseCaseProvider;
  }

  /**
   * Same result as the constructor; the arguments go through in the same order, and because each
   * provider has a different type, a swapped pair fails to compile instead of crossing wires.
   */
  public static MembersInjector<VectorSettingsNotificationFragment> create(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider, Provider<PushersManager> pushersManagerProvider,
      Provider<FcmHelper> fcmHelperProvider, Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<GuardServiceStarter> guardServiceStarterProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider) {
    return new VectorSettingsNotificationFragment_MembersInjector(unifiedPushHelperProvider,
        pushersManagerProvider, fcmHelperProvider, activeSessionHolderProvider, vectorPreferencesProvider,
        guardServiceStarterProvider, vectorFeaturesProvider, notificationPermissionManagerProvider,
        ensureFcmTokenIsRetrievedUseCaseProvider);
  }

  /**
   * Resolves and assigns in the order the fields are listed, one provider at a time. If a get call
   * throws, the fields set before it keep their new values and the rest keep whatever they held. A
   * null instance fails with a NullPointerException inside the first setter, after the first
   * provider has already been resolved.
   */
  @Override
  public void injectMembers(VectorSettingsNotificationFragment instance) {
    injectUnifiedPushHelper(instance, unifiedPushHelperProvider.get());
    injectPushersManager(instance, pushersManagerProvider.get());
    injectFcmHelper(instance, fcmHelperProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectGuardServiceStarter(instance, guardServiceStarterProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectNotificationPermissionManager(instance, notificationPermissionManagerProvider.get());
    injectEnsureFcmTokenIsRetrievedUseCase(instance, ensureFcmTokenIsRetrievedUseCaseProvider.get());
  }

  /**
   * A plain field write with no checks: a null argument is stored as is, and any earlier value is
   * overwritten.
   */
  public static void injectUnifiedPushHelper(VectorSettingsNotificationFragment instance,
      UnifiedPushHelper unifiedPushHelper) {
    instance.unifiedPushHelper = unifiedPushHelper;
  }

  public static void injectPushersManager(VectorSettingsNotificationFragment instance,
      PushersManager pushersManager) {
    instance.pushersManager = pushersManager;
  }

  /**
   * Like the other setters, this writes one field and does nothing else, so the order in which the
   * setters are called does not matter.
   */
  public static void injectFcmHelper(VectorSettingsNotificationFragment instance, FcmHelper fcmHelper) {
    instance.fcmHelper = fcmHelper;
  }

  public static void injectActiveSessionHolder(VectorSettingsNotificationFragment instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  public static void injectVectorPreferences(VectorSettingsNotificationFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectGuardServiceStarter(VectorSettingsNotificationFragment instance,
      GuardServiceStarter guardServiceStarter) {
    instance.guardServiceStarter = guardServiceStarter;
  }

  public static void injectVectorFeatures(VectorSettingsNotificationFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  /**
   * The permission manager is stored just like the others; nothing here asks for or checks any
   * permission.
   */
  public static void injectNotificationPermissionManager(
      VectorSettingsNotificationFragment instance,
      NotificationPermissionManager notificationPermissionManager) {
    instance.notificationPermissionManager = notificationPermissionManager;
  }

  /**
   * The last field written by injectMembers, so if any earlier provider throws, this field is not
   * set.
   */
  public static void injectEnsureFcmTokenIsRetrievedUseCase(
      VectorSettingsNotificationFragment instance,
      EnsureFcmTokenIsRetrievedUseCase ensureFcmTokenIsRetrievedUseCase) {
    instance.ensureFcmTokenIsRetrievedUseCase = ensureFcmTokenIsRetrievedUseCase;
  }
}
