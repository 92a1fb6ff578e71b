/*
 * Builds RoomBannedMemberListViewModel instances from a caller-supplied
 * RoomBannedMemberListViewState. With no injected dependencies the factory keeps no fields, and
 * both get and the static newInstance construct a fresh view model per call.
 */
package im.vector.app.features.roomprofile.banned;

public final class RoomBannedMemberListViewModel_Factory {
  public RoomBannedMemberListViewModel_Factory() {
  }

  public RoomBannedMemberListViewModel get(RoomBannedMemberListViewState initialState) {
    return newInstance(initialState);
  }

  public static RoomBannedMemberListViewModel_Factory create() {
    return new RoomBannedMemberListViewModel_Factory();
  }

  public static RoomBannedMemberListViewModel newInstance(RoomBannedMemberListViewState initialState) {
    return new RoomBannedMemberListViewModel(initialState);
  }
}
