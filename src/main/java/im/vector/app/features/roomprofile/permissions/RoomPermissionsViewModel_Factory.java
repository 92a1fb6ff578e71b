/*
 * Builds RoomPermissionsViewModel instances from a caller-supplied RoomPermissionsViewState. The
 * factory has no dependencies, and each get call forwards to newInstance for a fresh view model.
 */
package im.vector.app.features.roomprofile.permissions;

public final class RoomPermissionsViewModel_Factory {
  public RoomPermissionsViewModel_Factory() {
  }

  public RoomPermissionsViewModel get(RoomPermissionsViewState initialState) {
    return newInstance(initialState);
  }

  public static RoomPermissionsViewModel_Factory create() {
    return new RoomPermissionsViewModel_Factory();
  }

  public static RoomPermissionsViewModel newInstance(RoomPermissionsViewState initialState) {
    return new RoomPermissionsViewModel(initialState);
  }
}
