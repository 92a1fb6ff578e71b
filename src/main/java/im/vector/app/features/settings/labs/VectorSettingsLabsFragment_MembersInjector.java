/*
 * Fills the four injectable fields of a VectorSettingsLabsFragment with values from Dagger
 * providers. The constructor or create stores one provider per dependency; injectMembers then asks
 * each provider for a value at the moment it runs and passes it to a static setter that writes it
 * straight into the fragment's field. The static setters can also be called on their own with
 * values already in hand, and they need the target fields to be reachable from this package.
 */
package im.vector.app.features.settings.labs;

import dagger.MembersInjector;

import im.vector.app.features.VectorFeatures;
import im.vector.app.features.home.room.threads.ThreadsManager;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage;

public final class VectorSettingsLabsFragment_MembersInjector implements MembersInjector<VectorSettingsLabsFragment> {
  /**
   * One provider per fragment field; they stay unresolved so that nothing is fetched until
   * injectMembers runs.
   */
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider;

  private final Provider<ThreadsManager> threadsManagerProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  public VectorSettingsLabsFragment_MembersInjector(Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<ThreadsManager> threadsManagerProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.threadsManagerProvider = threadsManagerProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
  }

  /**
   * Same as calling the constructor, but returns the result typed as the Dagger MembersInjector
   * interface.
   */
  public static MembersInjector<VectorSettingsLabsFragment> create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<ThreadsManager> threadsManagerProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    return new VectorSettingsLabsFragment_MembersInjector(vectorPreferencesProvider, lightweightSettingsStorageProvider, threadsManagerProvider, vectorFeaturesProvider);
  }

  @Override
  public void injectMembers(VectorSettingsLabsFragment instance) {
    // Every provider is asked again on each call, so injecting the same fragment twice overwrites
    // the earlier values; the fields are set in this fixed order.
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectLightweightSettingsStorage(instance, lightweightSettingsStorageProvider.get());
    injectThreadsManager(instance, threadsManagerProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the fragment field null.
   */
  public static void injectVectorPreferences(VectorSettingsLabsFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectLightweightSettingsStorage(VectorSettingsLabsFragment instance,
      LightweightSettingsStorage lightweightSettingsStorage) {
    instance.lightweightSettingsStorage = lightweightSettingsStorage;
  }

  public static void injectThreadsManager(VectorSettingsLabsFragment instance,
      ThreadsManager threadsManager) {
    instance.threadsManager = threadsManager;
  }

  public static void injectVectorFeatures(VectorSettingsLabsFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }
}
