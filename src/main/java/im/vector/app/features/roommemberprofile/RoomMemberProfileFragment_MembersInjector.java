/*
 * Fills the six injected fields of a RoomMemberProfileFragment from providers captured at
 * construction. injectMembers reads each provider once and hands the value to a matching static
 * setter, which writes it straight into the fragment's field. The setters can also be called on
 * their own to set a single field. The fragment is only written here, not created, so its owner
 * must call injectMembers before the fragment reads those fields; until then they hold their Java
 * default of null.
 */
package im.vector.app.features.roommemberprofile;

import dagger.MembersInjector;

import im.vector.app.features.contacts.LocalContactNamesStore;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.ShortcutCreator;
import im.vector.app.features.home.room.detail.RoomDetailPendingActionStore;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomMemberProfileFragment_MembersInjector implements MembersInjector<RoomMemberProfileFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call gets whatever its provider
   * yields at that moment. That may be a new object or a shared one, depending on the provider's
   * scope.
   */
  private final Provider<RoomMemberProfileController> roomMemberProfileControllerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

  private final Provider<LocalContactNamesStore> localContactNamesStoreProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ShortcutCreator> shortcutCreatorProvider;

  public RoomMemberProfileFragment_MembersInjector(
      Provider<RoomMemberProfileController> roomMemberProfileControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider,
      Provider<Session> sessionProvider, Provider<ShortcutCreator> shortcutCreatorProvider) {
    this.roomMemberProfileControllerProvider = roomMemberProfileControllerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
    this.localContactNamesStoreProvider = localContactNamesStoreProvider;
    this.sessionProvider = sessionProvider;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface so callers depend
   * only on that interface.
   */
  public static MembersInjector<RoomMemberProfileFragment> create(
      Provider<RoomMemberProfileController> roomMemberProfileControllerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider,
      Provider<Session> sessionProvider, Provider<ShortcutCreator> shortcutCreatorProvider) {
    return new RoomMemberProfileFragment_MembersInjector(roomMemberProfileControllerProvider, avatarRendererProvider, roomDetailPendingActionStoreProvider, localContactNamesStoreProvider, sessionProvider, shortcutCreatorProvider);
  }

  /**
   * Fields are written in this fixed order. If a provider's get throws, the fields before it are
   * already set and the fields after it keep their old values.
   */
  @Override
  public void injectMembers(RoomMemberProfileFragment instance) {
    injectRoomMemberProfileController(instance, roomMemberProfileControllerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectRoomDetailPendingActionStore(instance, roomDetailPendingActionStoreProvider.get());
    injectLocalContactNamesStore(instance, localContactNamesStoreProvider.get());
    injectSession(instance, sessionProvider.get());
    injectShortcutCreator(instance, shortcutCreatorProvider.get());
  }

  /**
   * These are plain field writes with no null check, so a null argument is stored as is. The
   * fields must be visible within this package for these assignments to compile.
   */
  public static void injectRoomMemberProfileController(RoomMemberProfileFragment instance,
      RoomMemberProfileController roomMemberProfileController) {
    instance.roomMemberProfileController = roomMemberProfileController;
  }

  public static void injectAvatarRenderer(RoomMemberProfileFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectRoomDetailPendingActionStore(RoomMemberProfileFragment instance,
      RoomDetailPendingActionStore roomDetailPendingActionStore) {
    instance.roomDetailPendingActionStore = roomDetailPendingActionStore;
  }

  public static void injectLocalContactNamesStore(RoomMemberProfileFragment instance,
      LocalContactNamesStore localContactNamesStore) {
    instance.localContactNamesStore = localContactNamesStore;
  }

  public static void injectSession(RoomMemberProfileFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectShortcutCreator(RoomMemberProfileFragment instance,
      ShortcutCreator shortcutCreator) {
    instance.shortcutCreator = shortcutCreator;
  }
}
