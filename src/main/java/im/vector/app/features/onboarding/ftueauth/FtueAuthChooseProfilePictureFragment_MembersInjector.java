/*
 * Fills two fields of an already constructed FtueAuthChooseProfilePictureFragment. injectMembers
 * resolves the dialog helper factory and the avatar renderer from their providers and assigns each
 * one through a static setter. The setters write the fields directly, so those fields cannot be
 * private. Until injectMembers runs they keep their default value, so the fragment must not read
 * them earlier.
 */
package im.vector.app.features.onboarding.ftueauth;

import dagger.MembersInjector;

import im.vector.app.core.dialogs.GalleryOrCameraDialogHelperFactory;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so it is used on an instance that something else has
 * already created.
 */
public final class FtueAuthChooseProfilePictureFragment_MembersInjector implements MembersInjector<FtueAuthChooseProfilePictureFragment> {
  private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public FtueAuthChooseProfilePictureFragment_MembersInjector(
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<FtueAuthChooseProfilePictureFragment> create(
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new FtueAuthChooseProfilePictureFragment_MembersInjector(galleryOrCameraDialogHelperFactoryProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(FtueAuthChooseProfilePictureFragment instance) {
    // The helper factory is assigned before the renderer. Each call resolves both providers again,
    // so injecting the same fragment twice may replace the objects it already holds.
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  /**
   * Static and taking the value directly, so a caller with a ready object can assign it without
   * going through a provider.
   */
  public static void injectGalleryOrCameraDialogHelperFactory(
      FtueAuthChooseProfilePictureFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }

  public static void injectAvatarRenderer(FtueAuthChooseProfilePictureFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
