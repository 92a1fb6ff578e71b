/*
 * Fills the injectable fields of a VectorBaseActivity after the activity object exists. The
 * injector holds fifteen Providers, one per dependency; injectMembers pulls a value from each and
 * writes it into the matching field through a static inject method. Those static methods assign
 * the activity's fields directly, so the fields must be visible from this package and not final.
 * The type parameter VB only carries the activity's view-binding type through the signatures.
 */
package im.vector.app.core.platform;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import im.vector.app.core.debug.DebugReceiver;
import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.BuildMeta;
import im.vector.app.features.VectorFeatures;
import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.mdm.MdmService;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.pin.PinLocker;
import im.vector.app.features.rageshake.BugReporter;
import im.vector.app.features.rageshake.RageShake;
import im.vector.app.features.session.SessionListener;
import im.vector.app.features.settings.FontScalePreferences;
import im.vector.app.features.settings.VectorLocaleProvider;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

/**
 * Generic so one injector class serves activities of any ViewBinding type; the binding type plays
 * no part in which dependencies are set.
 */
public final class VectorBaseActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<VectorBaseActivity<VB>> {
  /**
   * The fifteen Provider fields are set once in the constructor and then only read by
   * injectMembers; the injector keeps none of the dependency objects they produce.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SessionListener> sessionListenerProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<PinLocker> pinLockerProvider;

  private final Provider<RageShake> rageShakeProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<FontScalePreferences> fontScalePreferencesProvider;

  /**
   * Named vectorLocaleProvider; it feeds the activity field vectorLocale through
   * injectVectorLocale.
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
   * Arguments are stored in the same fifteen-provider order that create uses, so adding a
   * dependency means changing the constructor, create and injectMembers together.
   */
  public VectorBaseActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionListener> sessionListenerProvider, Provider<BugReporter> bugReporterProvider,
      Provider<PinLocker> pinLockerProvider, Provider<RageShake> rageShakeProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<MdmService> mdmServiceProvider,
      Provider<DebugReceiver> debugReceiverProvider) {
    // Providers are only stored here; no dependency is requested until injectMembers runs.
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
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector, so callers depend on
   * the interface rather than on this class.
   */
  public static <VB extends ViewBinding> MembersInjector<VectorBaseActivity<VB>> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionListener> sessionListenerProvider, Provider<BugReporter> bugReporterProvider,
      Provider<PinLocker> pinLockerProvider, Provider<RageShake> rageShakeProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<MdmService> mdmServiceProvider,
      Provider<DebugReceiver> debugReceiverProvider) {
    // Passes the providers through unchanged; VB is inferred from the caller's target type.
    return new VectorBaseActivity_MembersInjector<VB>(analyticsTrackerProvider, sessionListenerProvider, bugReporterProvider, pinLockerProvider, rageShakeProvider, buildMetaProvider, fontScalePreferencesProvider, vectorLocaleProvider, vectorFeaturesProvider, navigatorProvider, activeSessionHolderProvider, vectorPreferencesProvider, errorFormatterProvider, mdmServiceProvider, debugReceiverProvider);
  }

  /**
   * Must finish before the activity reads any of these fields. Each call fetches values from every
   * provider again, so injecting the same activity twice overwrites all fifteen fields.
   */
  @Override
  public void injectMembers(VectorBaseActivity<VB> instance) {
    // Fields are set one at a time in this fixed order; if a provider throws partway through,
    // fields assigned earlier keep their new values while later ones are left untouched.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectSessionListener(instance, sessionListenerProvider.get());
    injectBugReporter(instance, bugReporterProvider.get());
    injectPinLocker(instance, pinLockerProvider.get());
    injectRageShake(instance, rageShakeProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
    injectFontScalePreferences(instance, fontScalePreferencesProvider.get());
    injectVectorLocale(instance, vectorLocaleProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectErrorFormatter(instance, errorFormatterProvider.get());
    injectMdmService(instance, mdmServiceProvider.get());
    // Last assignment; once it returns, every field this injector knows about has been written
    // once.
    injectDebugReceiver(instance, debugReceiverProvider.get());
  }

  /**
   * Each static inject method writes a single field with no null check, letting a caller set one
   * dependency without a full injectMembers pass.
   */
  public static <VB extends ViewBinding> void injectAnalyticsTracker(
      VectorBaseActivity<VB> instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static <VB extends ViewBinding> void injectSessionListener(
      VectorBaseActivity<VB> instance, SessionListener sessionListener) {
    instance.sessionListener = sessionListener;
  }

  public static <VB extends ViewBinding> void injectBugReporter(VectorBaseActivity<VB> instance,
      BugReporter bugReporter) {
    instance.bugReporter = bugReporter;
  }

  public static <VB extends ViewBinding> void injectPinLocker(VectorBaseActivity<VB> instance,
      PinLocker pinLocker) {
    instance.pinLocker = pinLocker;
  }

  public static <VB extends ViewBinding> void injectRageShake(VectorBaseActivity<VB> instance,
      RageShake rageShake) {
    instance.rageShake = rageShake;
  }

  public static <VB extends ViewBinding> void injectBuildMeta(VectorBaseActivity<VB> instance,
      BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  public static <VB extends ViewBinding> void injectFontScalePreferences(
      VectorBaseActivity<VB> instance, FontScalePreferences fontScalePreferences) {
    instance.fontScalePreferences = fontScalePreferences;
  }

  public static <VB extends ViewBinding> void injectVectorLocale(VectorBaseActivity<VB> instance,
      VectorLocaleProvider vectorLocale) {
    // The parameter type is VectorLocaleProvider, but the field it writes is named vectorLocale.
    instance.vectorLocale = vectorLocale;
  }

  public static <VB extends ViewBinding> void injectVectorFeatures(VectorBaseActivity<VB> instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  public static <VB extends ViewBinding> void injectNavigator(VectorBaseActivity<VB> instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static <VB extends ViewBinding> void injectActiveSessionHolder(
      VectorBaseActivity<VB> instance, ActiveSessionHolder activeSessionHolder) {
    // Called on its own, this overwrites only the session holder field and leaves the other
    // fourteen as they were.
    instance.activeSessionHolder = activeSessionHolder;
  }

  public static <VB extends ViewBinding> void injectVectorPreferences(
      VectorBaseActivity<VB> instance, VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static <VB extends ViewBinding> void injectErrorFormatter(VectorBaseActivity<VB> instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static <VB extends ViewBinding> void injectMdmService(VectorBaseActivity<VB> instance,
      MdmService mdmService) {
    instance.mdmService = mdmService;
  }

  public static <VB extends ViewBinding> void injectDebugReceiver(VectorBaseActivity<VB> instance,
      DebugReceiver debugReceiver) {
    // Same direct assignment as the others: the passed object replaces whatever the field held,
    // with no check for an existing value.
    instance.debugReceiver = debugReceiver;
  }
}
