/*
 * Adapts InviteUsersToRoomViewModel_Factory to the InviteUsersToRoomViewModel.Factory interface,
 * so a caller that holds only an initial view state can get a view model whose other dependencies
 * come from the delegate's providers.
 */
package im.vector.app.features.invite;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InviteUsersToRoomViewModel_Factory_Impl implements InviteUsersToRoomViewModel.Factory {
  private final InviteUsersToRoomViewModel_Factory delegateFactory;

  InviteUsersToRoomViewModel_Factory_Impl(InviteUsersToRoomViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InviteUsersToRoomViewModel create(InviteUsersToRoomViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<InviteUsersToRoomViewModel.Factory> create(
      InviteUsersToRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InviteUsersToRoomViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Both static methods wrap one new adapter in Dagger's InstanceFactory, so the returned provider
   * hands back that same adapter on every get.
   */
  public static dagger.internal.Provider<InviteUsersToRoomViewModel.Factory> createFactoryProvider(InviteUsersToRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InviteUsersToRoomViewModel_Factory_Impl(delegateFactory));
  }
}
