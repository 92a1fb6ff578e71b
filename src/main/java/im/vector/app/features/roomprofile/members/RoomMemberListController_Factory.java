/*
 * Builds RoomMemberListController instances for dependency injection. An instance holds one
 * provider per constructor dependency, and get pulls a value from each provider and passes the
 * values to the constructor. The static create wraps five providers into a factory, while
 * newInstance builds a controller straight from ready values without any provider.
 */
package im.vector.app.features.roomprofile.members;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.roomprofile.permissions.RoleFormatter;

import javax.inject.Provider;

public final class RoomMemberListController_Factory implements Factory<RoomMemberListController> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get is called.
   */
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider;

  private final Provider<RoleFormatter> roleFormatterProvider;

  public RoomMemberListController_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider,
      Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider,
      Provider<RoleFormatter> roleFormatterProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.roomMemberSummaryFilterProvider = roomMemberSummaryFilterProvider;
    this.roleFormatterProvider = roleFormatterProvider;
  }

  @Override
  public RoomMemberListController get() {
    // Each get asks every provider again and builds a new controller; whether controllers share a
    // dependency depends on how that provider is scoped.
    return newInstance(avatarRendererProvider.get(), stringProvider.get(), colorProvider.get(), roomMemberSummaryFilterProvider.get(), roleFormatterProvider.get());
  }

  public static RoomMemberListController_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider,
      Provider<RoomMemberSummaryFilter> roomMemberSummaryFilterProvider,
      Provider<RoleFormatter> roleFormatterProvider) {
    return new RoomMemberListController_Factory(avatarRendererProvider, stringProvider, colorProvider, roomMemberSummaryFilterProvider, roleFormatterProvider);
  }

  public static RoomMemberListController newInstance(AvatarRenderer avatarRenderer,
      StringProvider stringProvider, ColorProvider colorProvider,
      RoomMemberSummaryFilter roomMemberSummaryFilter, RoleFormatter roleFormatter) {
    // The arguments follow the constructor's order: avatar renderer, string provider, color
    // provider, member filter, role formatter.
    return new RoomMemberListController(avatarRenderer, stringProvider, colorProvider, roomMemberSummaryFilter, roleFormatter);
  }
}
