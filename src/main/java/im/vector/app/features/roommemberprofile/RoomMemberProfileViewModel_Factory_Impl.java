/*
 * Adapts a RoomMemberProfileViewModel_Factory to the RoomMemberProfileViewModel.Factory interface,
 * so a view model can be built from an initial RoomMemberProfileViewState. create forwards the
 * state to the delegate's get. The two static methods each wrap one new adapter in InstanceFactory
 * and differ only in the Provider type they declare.
 */
package im.vector.app.features.roommemberprofile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomMemberProfileViewModel_Factory_Impl implements RoomMemberProfileViewModel.Factory {
  private final RoomMemberProfileViewModel_Factory delegateFactory;

  RoomMemberProfileViewModel_Factory_Impl(RoomMemberProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomMemberProfileViewModel create(RoomMemberProfileViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomMemberProfileViewModel.Factory> create(
      RoomMemberProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomMemberProfileViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RoomMemberProfileViewModel.Factory> createFactoryProvider(
      RoomMemberProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomMemberProfileViewModel_Factory_Impl(delegateFactory));
  }
}
