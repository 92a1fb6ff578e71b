/*
 * Adapts CreateRoomViewModel_Factory to the CreateRoomViewModel.Factory interface, so that callers
 * pass only the initial CreateRoomViewState while the delegate supplies everything else. Both
 * static methods wrap one new adapter in a Dagger InstanceFactory, which returns that same
 * instance on each get.
 */
package im.vector.app.features.roomdirectory.createroom;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateRoomViewModel_Factory_Impl implements CreateRoomViewModel.Factory {
  private final CreateRoomViewModel_Factory delegateFactory;

  CreateRoomViewModel_Factory_Impl(CreateRoomViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateRoomViewModel create(CreateRoomViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<CreateRoomViewModel.Factory> create(
      CreateRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateRoomViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed with Dagger's own Provider interface.
   */
  public static dagger.internal.Provider<CreateRoomViewModel.Factory> createFactoryProvider(
      CreateRoomViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateRoomViewModel_Factory_Impl(delegateFactory));
  }
}
