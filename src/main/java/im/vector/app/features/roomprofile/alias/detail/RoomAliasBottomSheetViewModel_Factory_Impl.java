/*
 * Adapts a RoomAliasBottomSheetViewModel_Factory to RoomAliasBottomSheetViewModel.Factory. A view
 * model is built from an initial RoomAliasBottomSheetState by forwarding that state to the
 * delegate's get.
 */
package im.vector.app.features.roomprofile.alias.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomAliasBottomSheetViewModel_Factory_Impl implements RoomAliasBottomSheetViewModel.Factory {
  private final RoomAliasBottomSheetViewModel_Factory delegateFactory;

  RoomAliasBottomSheetViewModel_Factory_Impl(RoomAliasBottomSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomAliasBottomSheetViewModel create(RoomAliasBottomSheetState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomAliasBottomSheetViewModel.Factory> create(
      RoomAliasBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomAliasBottomSheetViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same single-adapter InstanceFactory as create; only the declared return type
   * differs. This lets callers that expect dagger's internal Provider use the result directly.
   */
  public static dagger.internal.Provider<RoomAliasBottomSheetViewModel.Factory> createFactoryProvider(
      RoomAliasBottomSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomAliasBottomSheetViewModel_Factory_Impl(delegateFactory));
  }
}
