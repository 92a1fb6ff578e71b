/*
 * Fills the four injectable fields of a RoomSettingsFragment: the controller, avatar renderer,
 * gallery-or-camera dialog helper factory and session. The constructor, or create, keeps one
 * Provider for each field. injectMembers then asks each provider for a value and passes it to the
 * matching static setter. Those setters assign the fragment's fields directly, so they can also be
 * called on their own with a ready value. Because the writes come from this class, the fields must
 * be visible within this package.
 */
package im.vector.app.features.roomprofile.settings;

import dagger.MembersInjector;

import im.vector.app.core.dialogs.GalleryOrCameraDialogHelperFactory;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomSettingsFragment_MembersInjector implements MembersInjector<RoomSettingsFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call gets whatever get()
   * returns at that moment, shared or new depending on the provider.
   */
  private final Provider<RoomSettingsController> controllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  private final Provider<Session> sessionProvider;

  public RoomSettingsFragment_MembersInjector(Provider<RoomSettingsController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<Session> sessionProvider) {
    this.controllerProvider = controllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<RoomSettingsFragment> create(
      Provider<RoomSettingsController> controllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<Session> sessionProvider) {
    return new RoomSettingsFragment_MembersInjector(controllerProvider, avatarRendererProvider, galleryOrCameraDialogHelperFactoryProvider, sessionProvider);
  }

  @Override
  public void injectMembers(RoomSettingsFragment instance) {
    // The order is controller, avatar renderer, dialog helper factory, then session. Each get()
    // runs just before its setter, so a provider that throws leaves every later field unset.
    injectController(instance, controllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so passing null leaves the fragment's
   * controller null.
   */
  public static void injectController(RoomSettingsFragment instance, RoomSettingsController controller) {
    instance.controller = controller;
  }

  public static void injectAvatarRenderer(RoomSettingsFragment instance, AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectGalleryOrCameraDialogHelperFactory(RoomSettingsFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }

  public static void injectSession(RoomSettingsFragment instance, Session session) {
    instance.session = session;
  }
}
