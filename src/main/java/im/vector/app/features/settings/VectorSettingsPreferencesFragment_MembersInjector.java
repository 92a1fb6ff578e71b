/*
 * Supplies five collaborators to a VectorSettingsPreferencesFragment: VectorPreferences,
 * FontScalePreferences, VectorFeatures, VectorLocale and a ColorProvider. The constructor and
 * create() keep one provider per field in that order. injectMembers resolves each provider once
 * and hands the value to the matching static setter, which writes the fragment field without
 * checks. FontScalePreferences is used without an import, so it belongs to this same settings
 * package.
 */
package im.vector.app.features.settings;

import dagger.MembersInjector;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.features.VectorFeatures;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VectorSettingsPreferencesFragment_MembersInjector implements MembersInjector<VectorSettingsPreferencesFragment> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<FontScalePreferences> fontScalePreferencesProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  // This holds a Provider of VectorLocale, not of VectorLocaleProvider; the two are distinct types
  // despite the field name.
  private final Provider<VectorLocale> vectorLocaleProvider;

  // This is a Provider that yields the ColorProvider; the field name drops the usual Provider
  // suffix.
  private final Provider<ColorProvider> colorProvider;

  public VectorSettingsPreferencesFragment_MembersInjector(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorLocale> vectorLocaleProvider, Provider<ColorProvider> colorProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.fontScalePreferencesProvider = fontScalePreferencesProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
    this.colorProvider = colorProvider;
  }

  public static MembersInjector<VectorSettingsPreferencesFragment> create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<VectorLocale> vectorLocaleProvider, Provider<ColorProvider> colorProvider) {
    return new VectorSettingsPreferencesFragment_MembersInjector(vectorPreferencesProvider, fontScalePreferencesProvider, vectorFeaturesProvider, vectorLocaleProvider, colorProvider);
  }

  @Override
  public void injectMembers(VectorSettingsPreferencesFragment instance) {
    // The five lookups run in field order; if one throws, fields already set keep their new values
    // and the rest keep their old ones.
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectFontScalePreferences(instance, fontScalePreferencesProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectVectorLocale(instance, vectorLocaleProvider.get());
    injectColorProvider(instance, colorProvider.get());
  }

  // Each setter is public and static, so any one dependency can be replaced on its own, including
  // after injectMembers has run.
  public static void injectVectorPreferences(VectorSettingsPreferencesFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectFontScalePreferences(VectorSettingsPreferencesFragment instance,
      FontScalePreferences fontScalePreferences) {
    // There is no null check here; a null from the provider is stored as it is.
    instance.fontScalePreferences = fontScalePreferences;
  }

  public static void injectVectorFeatures(VectorSettingsPreferencesFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  public static void injectVectorLocale(VectorSettingsPreferencesFragment instance,
      VectorLocale vectorLocale) {
    instance.vectorLocale = vectorLocale;
  }

  public static void injectColorProvider(VectorSettingsPreferencesFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
