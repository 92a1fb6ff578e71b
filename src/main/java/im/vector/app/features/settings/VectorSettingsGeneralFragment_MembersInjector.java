/*
 * Fills three fields of a VectorSettingsGeneralFragment: the gallery-or-camera dialog helper
 * factory, a ColorProvider and VectorPreferences. The constructor or create() stores one provider
 * per field. injectMembers then resolves each provider once and routes the value through a
 * matching static setter that assigns the field directly. Calling injectMembers twice replaces all
 * three fields with whatever the providers return the second time.
 */
package im.vector.app.features.settings;

import dagger.MembersInjector;

import im.vector.app.core.dialogs.GalleryOrCameraDialogHelperFactory;
import im.vector.app.core.resources.ColorProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VectorSettingsGeneralFragment_MembersInjector implements MembersInjector<VectorSettingsGeneralFragment> {
  private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  // Despite the name, this is a Provider that yields the ColorProvider, not the ColorProvider
  // itself.
  private final Provider<ColorProvider> colorProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public VectorSettingsGeneralFragment_MembersInjector(
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<ColorProvider> colorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
    this.colorProvider = colorProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public static MembersInjector<VectorSettingsGeneralFragment> create(
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<ColorProvider> colorProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new VectorSettingsGeneralFragment_MembersInjector(galleryOrCameraDialogHelperFactoryProvider, colorProvider, vectorPreferencesProvider);
  }

  @Override
  public void injectMembers(VectorSettingsGeneralFragment instance) {
    // Fields are set in declaration order, so a provider that throws leaves the later fields
    // unassigned.
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
  }

  public static void injectGalleryOrCameraDialogHelperFactory(
      VectorSettingsGeneralFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    // The setter is static, so a caller can set this one field without building the injector.
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }

  public static void injectColorProvider(VectorSettingsGeneralFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectVectorPreferences(VectorSettingsGeneralFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }
}
