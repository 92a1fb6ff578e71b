/*
 * Builds RoomAliasBottomSheetViewModel instances from the RoomAliasBottomSheetState a caller
 * supplies. The factory has no fields, so one instance serves any number of get calls, each
 * forwarding to newInstance.
 */
package im.vector.app.features.roomprofile.alias.detail;

public final class RoomAliasBottomSheetViewModel_Factory {
  public RoomAliasBottomSheetViewModel_Factory() {
  }

  public RoomAliasBottomSheetViewModel get(RoomAliasBottomSheetState initialState) {
    return newInstance(initialState);
  }

  public static RoomAliasBottomSheetViewModel_Factory create() {
    return new RoomAliasBottomSheetViewModel_Factory();
  }

  public static RoomAliasBottomSheetViewModel newInstance(RoomAliasBottomSheetState initialState) {
    return new RoomAliasBottomSheetViewModel(initialState);
  }
}
