/*
 * Builds RoomNotificationSettingsViewModel instances from the RoomNotificationSettingsViewState a
 * caller passes in. Nothing is injected, so create returns a field-less factory whose get forwards
 * to newInstance and creates a new view model on each call.
 */
package im.vector.app.features.roomprofile.notifications;

public final class RoomNotificationSettingsViewModel_Factory {
  public RoomNotificationSettingsViewModel_Factory() {
  }

  public RoomNotificationSettingsViewModel get(RoomNotificationSettingsViewState initialState) {
    return newInstance(initialState);
  }

  public static RoomNotificationSettingsViewModel_Factory create() {
    return new RoomNotificationSettingsViewModel_Factory();
  }

  public static RoomNotificationSettingsViewModel newInstance(RoomNotificationSettingsViewState initialState) {
    return new RoomNotificationSettingsViewModel(initialState);
  }
}
