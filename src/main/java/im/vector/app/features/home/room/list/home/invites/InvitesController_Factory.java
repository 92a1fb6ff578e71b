/*
 * Builds InvitesController instances for Dagger. The factory holds a provider of
 * RoomSummaryItemFactory, and each get() call takes one item factory from that provider and passes
 * it to the controller's constructor through newInstance.
 */
package im.vector.app.features.home.room.list.home.invites;

import dagger.internal.Factory;

import im.vector.app.features.home.room.list.RoomSummaryItemFactory;

import javax.inject.Provider;

public final class InvitesController_Factory implements Factory<InvitesController> {
  private final Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider;

  public InvitesController_Factory(Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider) {
    this.roomSummaryItemFactoryProvider = roomSummaryItemFactoryProvider;
  }

  @Override
  public InvitesController get() {
    // The provider is queried on every call, so each new controller receives whatever
    // RoomSummaryItemFactory the provider hands out at that moment.
    return newInstance(roomSummaryItemFactoryProvider.get());
  }

  public static InvitesController_Factory create(
      Provider<RoomSummaryItemFactory> roomSummaryItemFactoryProvider) {
    return new InvitesController_Factory(roomSummaryItemFactoryProvider);
  }

  public static InvitesController newInstance(RoomSummaryItemFactory roomSummaryItemFactory) {
    return new InvitesController(roomSummaryItemFactory);
  }
}
