/*
 * Builds RoomMemberProfileController objects from three providers that the factory holds for its
 * whole life. get() draws a string provider, a session and a shortcut creator from those providers
 * and passes them to newInstance, which calls the controller's constructor with them in that
 * order. The static create method is another way to build the same factory.
 */
package im.vector.app.features.roommemberprofile;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.ShortcutCreator;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class RoomMemberProfileController_Factory implements Factory<RoomMemberProfileController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ShortcutCreator> shortcutCreatorProvider;

  public RoomMemberProfileController_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider, Provider<ShortcutCreator> shortcutCreatorProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
  }

  /**
   * Each call reads all three providers again and builds a new controller, so whether two
   * controllers share a session or shortcut creator depends on how those providers are scoped.
   */
  @Override
  public RoomMemberProfileController get() {
    return newInstance(stringProvider.get(), sessionProvider.get(), shortcutCreatorProvider.get());
  }

  public static RoomMemberProfileController_Factory create(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider, Provider<ShortcutCreator> shortcutCreatorProvider) {
    return new RoomMemberProfileController_Factory(stringProvider, sessionProvider, shortcutCreatorProvider);
  }

  public static RoomMemberProfileController newInstance(StringProvider stringProvider,
      Session session, ShortcutCreator shortcutCreator) {
    return new RoomMemberProfileController(stringProvider, session, shortcutCreator);
  }
}
