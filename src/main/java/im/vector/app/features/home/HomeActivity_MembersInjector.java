/*
 * Fills the injectable fields of a HomeActivity from thirty javax.inject providers under Dagger's
 * MembersInjector contract. The providers are captured when the injector is built, through the
 * constructor or the static create method, and none is resolved until injectMembers runs.
 * injectMembers then calls get once on each provider and hands the value to a setter. The first
 * fifteen values go through VectorBaseActivity_MembersInjector's static setters, and the other
 * fifteen go through this class's own static setters, each a single field assignment. The injector
 * keeps no state besides the providers, so one instance can inject any number of activities.
 */
package im.vector.app.features.home;

import dagger.MembersInjector;

import im.vector.app.SpaceStateHandler;
import im.vector.app.core.debug.DebugReceiver;
import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.platform.VectorBaseActivity_MembersInjector;
import im.vector.app.core.pushers.EnsureFcmTokenIsRetrievedUseCase;
import im.vector.app.core.pushers.PushersManager;
import im.vector.app.core.pushers.UnifiedPushHelper;
import im.vector.app.core.resources.BuildMeta;
import im.vector.app.features.VectorFeatures;
import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.mdm.MdmService;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.permalink.PermalinkHandler;
import im.vector.app.features.pin.PinLocker;
import im.vector.app.features.popup.PopupAlertManager;
import im.vector.app.features.rageshake.BugReporter;
import im.vector.app.features.rageshake.RageShake;
import im.vector.app.features.rageshake.VectorUncaughtExceptionHandler;
import im.vector.app.features.savedmessages.SavedMessagesHelper;
import im.vector.app.features.session.SessionListener;
import im.vector.app.features.settings.FontScalePreferences;
import im.vector.app.features.settings.VectorLocaleProvider;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.support.SupportRoomHelper;

import javax.inject.Provider;

/**
 * Final, and its only state is thirty final provider references, so an injector never changes
 * after construction and can be reused.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * The providers from here through debugReceiverProvider supply the values that injectMembers
   * passes to VectorBaseActivity_MembersInjector. They are declared in the same order as those
   * calls.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SessionListener> sessionListenerProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<RageShake> rageShakeProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<FontScalePreferences> fontScalePreferencesProvider;

  /**
   * Holds the provider of VectorLocaleProvider values, and injectMembers passes its result to
   * injectVectorLocale. Keep the field, the constructor parameter and that call paired if any of
   * them is renamed.
   */
  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<MdmService> mdmServiceProvider;

  private final Provider<DebugReceiver> debugReceiverProvider;

  /**
   * From here to the end of the field list, each provider feeds a field declared on HomeActivity,
   * which the matching static setter below writes.
   */
  private final Provider<VectorUncaughtExceptionHandler> vectorUncaughtExceptionHandlerProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<PopupAlertManager> popupAlertManagerProvider;

  private final Provider<ShortcutsHandler> shortcutsHandlerProvider;

  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<InitSyncStepFormatter> initSyncStepFormatterProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  private final Provider<NightlyProxy> nightlyProxyProvider;

  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  private final Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider;

  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<SupportRoomHelper> supportRoomHelperProvider;

  private final Provider<SavedMessagesHelper> savedMessagesHelperProvider;

  /**
   * Takes the thirty providers positionally, in the same order as the fields. Every parameter has
   * a distinct type argument, so passing two of them in swapped places fails to compile rather
   * than wiring the wrong object.
   */
  public HomeActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionListener> sessionListenerProvider,
      Provider<BugReporter> bugReporterProvider, Provider<PinLocker> pinLockerProvider,
      Provider<RageShake> rageShakeProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<MdmService> mdmServiceProvider,
      Provider<DebugReceiver> debugReceiverProvider,
      Provider<VectorUncaughtExceptionHandler> vectorUncaughtExceptionHandlerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<InitSyncStepFormatter> initSyncStepFormatterProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<NightlyProxy> nightlyProxyProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<SupportRoomHelper> supportRoomHelperProvider,
      Provider<SavedMessagesHelper> savedMessagesHelperProvider) {
    // Only stores references; no provider is asked for a value here, so building the injector
    // creates no dependency objects. A null provider is accepted at this point but throws a
    // NullPointerException once injectMembers calls get on it.
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionListenerProvider = sessionListenerProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.pinLockerProvider = pinLockerProvider;
    this.rageShakeProvider = rageShakeProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.fontScalePreferencesProvider = fontScalePreferencesProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.navigatorProvider = navigatorProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.mdmServiceProvider = mdmServiceProvider;
    this.debugReceiverProvider = debugReceiverProvider;
    this.vectorUncaughtExceptionHandlerProvider = vectorUncaughtExceptionHandlerProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
    this.shortcutsHandlerProvider = shortcutsHandlerProvider;
    this.permalinkHandlerProvider = permalinkHandlerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.initSyncStepFormatterProvider = initSyncStepFormatterProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.nightlyProxyProvider = nightlyProxyProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
    this.ensureFcmTokenIsRetrievedUseCaseProvider = ensureFcmTokenIsRetrievedUseCaseProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.supportRoomHelperProvider = supportRoomHelperProvider;
    this.savedMessagesHelperProvider = savedMessagesHelperProvider;
  }

  /**
   * Static entry point with the same parameter list as the constructor. Each call returns a new
   * injector object.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionListener> sessionListenerProvider,
      Provider<BugReporter> bugReporterProvider, Provider<PinLocker> pinLockerProvider,
      Provider<RageShake> rageShakeProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<MdmService> mdmServiceProvider,
      Provider<DebugReceiver> debugReceiverProvider,
      Provider<VectorUncaughtExceptionHandler> vectorUncaughtExceptionHandlerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<InitSyncStepFormatter> initSyncStepFormatterProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<NightlyProxy> nightlyProxyProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<SupportRoomHelper> supportRoomHelperProvider,
      Provider<SavedMessagesHelper> savedMessagesHelperProvider) {
    // Forwards every argument unchanged and in declaration order. Adding a dependency means
    // extending the field list, the constructor, create, this call and injectMembers together.
    return new HomeActivity_MembersInjector(analyticsTrackerProvider, sessionListenerProvider, bugReporterProvider, pinLockerProvider, rageShakeProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, navigatorProvider, activeSessionHolderProvider, vectorPreferencesProvider, errorFormatterProvider, mdmServiceProvider, debugReceiverProvider, vectorUncaughtExceptionHandlerProvider, notificationDrawerManagerProvider, popupAlertManagerProvider, shortcutsHandlerProvider, permalinkHandlerProvider, avatarRendererProvider, initSyncStepFormatterProvider, spaceStateHandlerProvider, unifiedPushHelperProvider, nightlyProxyProvider, notificationPermissionManagerProvider, ensureFcmTokenIsRetrievedUseCaseProvider, pushersManagerProvider, supportRoomHelperProvider, savedMessagesHelperProvider);
  }

  /**
   * Resolves each provider with exactly one get call per injection, in the order written, and
   * writes the result into the given instance. Whether two injected activities share an object
   * depends on how that provider is bound, not on this class. If any get throws, the exception
   * leaves this method with the earlier fields already set and the later ones still unwritten.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // These fifteen calls reuse the setters of VectorBaseActivity_MembersInjector, so how those
    // fields are written is defined there. They run, and their providers are resolved, before any
    // field of HomeActivity itself is touched.
    VectorBaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    VectorBaseActivity_MembersInjector.injectSessionListener(instance, sessionListenerProvider.get());
    VectorBaseActivity_MembersInjector.injectBugReporter(instance, bugReporterProvider.get());
    VectorBaseActivity_MembersInjector.injectPinLocker(instance, pinLockerProvider.get());
    VectorBaseActivity_MembersInjector.injectRageShake(instance, rageShakeProvider.get());
    VectorBaseActivity_MembersInjector.injectBuildMeta(instance, buildMetaProvider.get());
    VectorBaseActivity_MembersInjector.injectFontScalePreferences(instance, fontScalePreferencesProvider.get());
    VectorBaseActivity_MembersInjector.injectVectorLocale(instance, vectorLocaleProvider.get());
    VectorBaseActivity_MembersInjector.injectVectorFeatures(instance, vectorFeaturesProvider.get());
    VectorBaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    VectorBaseActivity_MembersInjector.injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    VectorBaseActivity_MembersInjector.injectVectorPreferences(instance, vectorPreferencesProvider.get());
    VectorBaseActivity_MembersInjector.injectErrorFormatter(instance, errorFormatterProvider.get());
    VectorBaseActivity_MembersInjector.injectMdmService(instance, mdmServiceProvider.get());
    VectorBaseActivity_MembersInjector.injectDebugReceiver(instance, debugReceiverProvider.get());
    // From here on, this class's own setters write fields declared on HomeActivity. Because each
    // setter assigns the field directly, those fields must stay visible within this package.
    injectVectorUncaughtExceptionHandler(instance, vectorUncaughtExceptionHandlerProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectPopupAlertManager(instance, popupAlertManagerProvider.get());
    injectShortcutsHandler(instance, shortcutsHandlerProvider.get());
    injectPermalinkHandler(instance, permalinkHandlerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectInitSyncStepFormatter(instance, initSyncStepFormatterProvider.get());
    injectSpaceStateHandler(instance, spaceStateHandlerProvider.get());
    injectUnifiedPushHelper(instance, unifiedPushHelperProvider.get());
    injectNightlyProxy(instance, nightlyProxyProvider.get());
    injectNotificationPermissionManager(instance, notificationPermissionManagerProvider.get());
    injectEnsureFcmTokenIsRetrievedUseCase(instance, ensureFcmTokenIsRetrievedUseCaseProvider.get());
    injectPushersManager(instance, pushersManagerProvider.get());
    injectSupportRoomHelper(instance, supportRoomHelperProvider.get());
    // This is the last provider resolved; only after this call returns have all thirty fields been
    // written.
    injectSavedMessagesHelper(instance, savedMessagesHelperProvider.get());
  }

  /**
   * Each static setter below is one field assignment with no check. A null argument is stored as
   * null, and calling a setter again overwrites the earlier value. Being public and static, the
   * setters let other code set one dependency without running the whole injector.
   */
  public static void injectVectorUncaughtExceptionHandler(HomeActivity instance,
      VectorUncaughtExceptionHandler vectorUncaughtExceptionHandler) {
    instance.vectorUncaughtExceptionHandler = vectorUncaughtExceptionHandler;
  }

  public static void injectNotificationDrawerManager(HomeActivity instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  public static void injectPopupAlertManager(HomeActivity instance,
      PopupAlertManager popupAlertManager) {
    instance.popupAlertManager = popupAlertManager;
  }

  public static void injectShortcutsHandler(HomeActivity instance,
      ShortcutsHandler shortcutsHandler) {
    instance.shortcutsHandler = shortcutsHandler;
  }

  public static void injectPermalinkHandler(HomeActivity instance,
      PermalinkHandler permalinkHandler) {
    instance.permalinkHandler = permalinkHandler;
  }

  public static void injectAvatarRenderer(HomeActivity instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectInitSyncStepFormatter(HomeActivity instance,
      InitSyncStepFormatter initSyncStepFormatter) {
    instance.initSyncStepFormatter = initSyncStepFormatter;
  }

  public static void injectSpaceStateHandler(HomeActivity instance,
      SpaceStateHandler spaceStateHandler) {
    instance.spaceStateHandler = spaceStateHandler;
  }

  public static void injectUnifiedPushHelper(HomeActivity instance,
      UnifiedPushHelper unifiedPushHelper) {
    instance.unifiedPushHelper = unifiedPushHelper;
  }

  /**
   * Same single-assignment pattern as the other setters. The value was already taken from
   * nightlyProxyProvider by injectMembers, so nothing is resolved here.
   */
  public static void injectNightlyProxy(HomeActivity instance, NightlyProxy nightlyProxy) {
    instance.nightlyProxy = nightlyProxy;
  }

  public static void injectNotificationPermissionManager(HomeActivity instance,
      NotificationPermissionManager notificationPermissionManager) {
    instance.notificationPermissionManager = notificationPermissionManager;
  }

  public static void injectEnsureFcmTokenIsRetrievedUseCase(HomeActivity instance,
      EnsureFcmTokenIsRetrievedUseCase ensureFcmTokenIsRetrievedUseCase) {
    instance.ensureFcmTokenIsRetrievedUseCase = ensureFcmTokenIsRetrievedUseCase;
  }

  public static void injectPushersManager(HomeActivity instance, PushersManager pushersManager) {
    instance.pushersManager = pushersManager;
  }

  public static void injectSupportRoomHelper(HomeActivity instance,
      SupportRoomHelper supportRoomHelper) {
    instance.supportRoomHelper = supportRoomHelper;
  }

  public static void injectSavedMessagesHelper(HomeActivity instance,
      SavedMessagesHelper savedMessagesHelper) {
    // Touches only the instance it is given, so injecting one activity never alters another.
    instance.savedMessagesHelper = savedMessagesHelper;
  }
}
