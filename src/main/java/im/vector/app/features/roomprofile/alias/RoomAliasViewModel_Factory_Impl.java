/*
 * Adapts a RoomAliasViewModel_Factory to RoomAliasViewModel.Factory by forwarding the initial
 * RoomAliasViewState given to create on to the delegate's get.
 */
package im.vector.app.features.roomprofile.alias;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomAliasViewModel_Factory_Impl implements RoomAliasViewModel.Factory {
  private final RoomAliasViewModel_Factory delegateFactory;

  RoomAliasViewModel_Factory_Impl(RoomAliasViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The adapter holds no state of its own, so every view model it builds comes from the one
   * delegate set at construction.
   */
  @Override
  public RoomAliasViewModel create(RoomAliasViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomAliasViewModel.Factory> create(
      RoomAliasViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomAliasViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RoomAliasViewModel.Factory> createFactoryProvider(
      RoomAliasViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomAliasViewModel_Factory_Impl(delegateFactory));
  }
}
