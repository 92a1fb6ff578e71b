/*
 * Fills the avatarRenderer, galleryOrCameraDialogHelperFactory and session fields of a
 * UniTalkMyProfileFragment that already exists. injectMembers asks each of the three stored
 * providers for one value per call and hands it to a static setter that writes the field directly.
 * The setters can also be called one at a time. The fields must be visible from this package
 * because they are assigned without accessors.
 */
package im.vector.app.features.settings;

import dagger.MembersInjector;

import im.vector.app.core.dialogs.GalleryOrCameraDialogHelperFactory;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UniTalkMyProfileFragment_MembersInjector implements MembersInjector<UniTalkMyProfileFragment> {
  // Providers are kept rather than values, so every injectMembers call fetches again; whether the
  // same object comes back depends on the provider's binding.
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  private final Provider<Session> sessionProvider;

  public UniTalkMyProfileFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<Session> sessionProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<UniTalkMyProfileFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<Session> sessionProvider) {
    return new UniTalkMyProfileFragment_MembersInjector(avatarRendererProvider, galleryOrCameraDialogHelperFactoryProvider, sessionProvider);
  }

  @Override
  public void injectMembers(UniTalkMyProfileFragment instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
    // Session is fetched last: if any earlier get() throws, the fields set before it stay assigned
    // and the later ones stay unset.
    injectSession(instance, sessionProvider.get());
  }

  public static void injectAvatarRenderer(UniTalkMyProfileFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectGalleryOrCameraDialogHelperFactory(UniTalkMyProfileFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }

  public static void injectSession(UniTalkMyProfileFragment instance, Session session) {
    instance.session = session;
  }
}
