/*
 * Makes a new RoomSettingsViewModel per call, from the initial state given; get defers to the
 * static newInstance, and create returns a stateless factory.
 */
package im.vector.app.features.roomprofile.settings;

public final class RoomSettingsViewModel_Factory {
  public RoomSettingsViewModel_Factory() {
  }

  public RoomSettingsViewModel get(RoomSettingsViewState initialState) {
    return newInstance(initialState);
  }

  public static RoomSettingsViewModel_Factory create() {
    return new RoomSettingsViewModel_Factory();
  }

  public static RoomSettingsViewModel newInstance(RoomSettingsViewState initialState) {
    return new RoomSettingsViewModel(initialState);
  }
}
