/*
 * Fills the dependency fields of a VectorSettingsSecurityPrivacyFragment from nine Dagger
 * providers. The providers are passed in once, through the constructor or create, and kept for the
 * life of this injector. Each injectMembers call asks every provider for a value and passes it to
 * a matching static setter that writes straight into the fragment. The static setters can also be
 * called on their own, for example from a test, to set a single field without any provider.
 */
package im.vector.app.features.settings;

import dagger.MembersInjector;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.resources.BuildMeta;
import im.vector.app.features.crypto.keys.KeysExporter;
import im.vector.app.features.crypto.keys.KeysImporter;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.pin.PinCodeStore;
import im.vector.app.features.unitalk.forward.ForwardPrivacyManager;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;

/**
 * Holds no state besides the providers, so one injector can fill any number of fragments. Each
 * fragment gets whatever the providers return at that moment.
 */
public final class VectorSettingsSecurityPrivacyFragment_MembersInjector implements MembersInjector<VectorSettingsSecurityPrivacyFragment> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ForwardPrivacyManager> forwardPrivacyManagerProvider;

  private final Provider<PinCodeStore> pinCodeStoreProvider;

  private final Provider<KeysExporter> keysExporterProvider;

  private final Provider<KeysImporter> keysImporterProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  /**
   * Stores the providers as given, with no null check. A null provider only fails, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public VectorSettingsSecurityPrivacyFragment_MembersInjector(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ForwardPrivacyManager> forwardPrivacyManagerProvider,
      Provider<PinCodeStore> pinCodeStoreProvider, Provider<KeysExporter> keysExporterProvider,
      Provider<KeysImporter> keysImporterProvider, Provider<RawService> rawServiceProvider,
      Provider<Navigator> navigatorProvider, Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.forwardPrivacyManagerProvider = forwardPrivacyManagerProvider;
    this.pinCodeStoreProvider = pinCodeStoreProvider;
    this.keysExporterProvider = keysExporterProvider;
    this.keysImporterProvider = keysImporterProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  /**
   * Does the same as calling the constructor, but returns the MembersInjector interface, so
   * callers depend only on that contract.
   */
  public static MembersInjector<VectorSettingsSecurityPrivacyFragment> create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ForwardPrivacyManager> forwardPrivacyManagerProvider,
      Provider<PinCodeStore> pinCodeStoreProvider, Provider<KeysExporter> keysExporterProvider,
      Provider<KeysImporter> keysImporterProvider, Provider<RawService> rawServiceProvider,
      Provider<Navigator> navigatorProvider, Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new VectorSettingsSecurityPrivacyFragment_MembersInjector(activeSessionHolderProvider, forwardPrivacyManagerProvider, pinCodeStoreProvider, keysExporterProvider, keysImporterProvider, rawServiceProvider, navigatorProvider, vectorPreferencesProvider, buildMetaProvider);
  }

  /**
   * Runs the setters in a fixed order, from activeSessionHolder through buildMeta. Each provider's
   * get is evaluated before its setter runs, so if a provider throws, the fields before it are
   * already set and the ones after it stay untouched. A null instance fails on the first setter,
   * after activeSessionHolderProvider has already been asked for a value.
   */
  @Override
  public void injectMembers(VectorSettingsSecurityPrivacyFragment instance) {
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectForwardPrivacyManager(instance, forwardPrivacyManagerProvider.get());
    injectPinCodeStore(instance, pinCodeStoreProvider.get());
    injectKeysExporter(instance, keysExporterProvider.get());
    injectKeysImporter(instance, keysImporterProvider.get());
    injectRawService(instance, rawServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must not be private. The value is stored
   * as passed, null included.
   */
  public static void injectActiveSessionHolder(VectorSettingsSecurityPrivacyFragment instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  public static void injectForwardPrivacyManager(
      VectorSettingsSecurityPrivacyFragment instance,
      ForwardPrivacyManager forwardPrivacyManager) {
    instance.forwardPrivacyManager = forwardPrivacyManager;
  }

  public static void injectPinCodeStore(VectorSettingsSecurityPrivacyFragment instance,
      PinCodeStore pinCodeStore) {
    instance.pinCodeStore = pinCodeStore;
  }

  public static void injectKeysExporter(VectorSettingsSecurityPrivacyFragment instance,
      KeysExporter keysExporter) {
    instance.keysExporter = keysExporter;
  }

  public static void injectKeysImporter(VectorSettingsSecurityPrivacyFragment instance,
      KeysImporter keysImporter) {
    instance.keysImporter = keysImporter;
  }

  public static void injectRawService(VectorSettingsSecurityPrivacyFragment instance,
      RawService rawService) {
    instance.rawService = rawService;
  }

  public static void injectNavigator(VectorSettingsSecurityPrivacyFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectVectorPreferences(VectorSettingsSecurityPrivacyFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectBuildMeta(VectorSettingsSecurityPrivacyFragment instance,
      BuildMeta buildMeta) {
    // This is the last field set by injectMembers. Code in the fragment that runs after injection
    // can rely on it together with the eight fields set before it.
    instance.buildMeta = buildMeta;
  }
}
