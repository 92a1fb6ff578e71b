/*
 * Builds RoomDirectoryViewModel instances from a caller-supplied PublicRoomsViewState. The factory
 * holds no dependencies and get only forwards to newInstance, so the state alone shapes each view
 * model.
 */
package im.vector.app.features.roomdirectory;

public final class RoomDirectoryViewModel_Factory {
  public RoomDirectoryViewModel_Factory() {
  }

  public RoomDirectoryViewModel get(PublicRoomsViewState initialState) {
    return newInstance(initialState);
  }

  public static RoomDirectoryViewModel_Factory create() {
    return new RoomDirectoryViewModel_Factory();
  }

  public static RoomDirectoryViewModel newInstance(PublicRoomsViewState initialState) {
    return new RoomDirectoryViewModel(initialState);
  }
}
