/*
 * Builds RoomProfileViewModel instances from the RoomProfileViewState a caller provides. Nothing
 * is injected, so get merely delegates to the static newInstance.
 */
package im.vector.app.features.roomprofile;

public final class RoomProfileViewModel_Factory {
  public RoomProfileViewModel_Factory() {
  }

  public RoomProfileViewModel get(RoomProfileViewState initialState) {
    return newInstance(initialState);
  }

  public static RoomProfileViewModel_Factory create() {
    return new RoomProfileViewModel_Factory();
  }

  public static RoomProfileViewModel newInstance(RoomProfileViewState initialState) {
    return new RoomProfileViewModel(initialState);
  }
}
