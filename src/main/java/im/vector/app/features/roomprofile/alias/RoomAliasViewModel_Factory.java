/*
 * Creates RoomAliasViewModel instances from a caller-given RoomAliasViewState. The factory carries
 * no state or dependencies, and get just delegates to newInstance.
 */
package im.vector.app.features.roomprofile.alias;

public final class RoomAliasViewModel_Factory {
  public RoomAliasViewModel_Factory() {
  }

  public RoomAliasViewModel get(RoomAliasViewState initialState) {
    return newInstance(initialState);
  }

  public static RoomAliasViewModel_Factory create() {
    return new RoomAliasViewModel_Factory();
  }

  public static RoomAliasViewModel newInstance(RoomAliasViewState initialState) {
    return new RoomAliasViewModel(initialState);
  }
}
