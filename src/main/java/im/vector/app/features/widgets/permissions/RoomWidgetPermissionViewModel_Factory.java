/*
 * Creates a RoomWidgetPermissionViewModel from its initial RoomWidgetPermissionViewState with no
 * other dependencies; get just passes that state to the static newInstance.
 */
package im.vector.app.features.widgets.permissions;

public final class RoomWidgetPermissionViewModel_Factory {
  public RoomWidgetPermissionViewModel_Factory() {
  }

  public RoomWidgetPermissionViewModel get(RoomWidgetPermissionViewState initialState) {
    return newInstance(initialState);
  }

  /**
   * Each call returns a new factory, though any one serves equally since none holds state.
   */
  public static RoomWidgetPermissionViewModel_Factory create() {
    return new RoomWidgetPermissionViewModel_Factory();
  }

  public static RoomWidgetPermissionViewModel newInstance(RoomWidgetPermissionViewState initialState) {
    return new RoomWidgetPermissionViewModel(initialState);
  }
}
