/*
 * Makes a new DeviceVerificationInfoBottomSheetViewModel per call from the caller's initial state;
 * the factory has no fields, so every instance create returns behaves alike.
 */
package im.vector.app.features.settings.devices;

public final class DeviceVerificationInfoBottomSheetViewModel_Factory {
  public DeviceVerificationInfoBottomSheetViewModel_Factory() {
  }

  /**
   * Delegates to newInstance, so both paths build the view model identically.
   */
  public DeviceVerificationInfoBottomSheetViewModel get(DeviceVerificationInfoBottomSheetViewState initialState) {
    return newInstance(initialState);
  }

  public static DeviceVerificationInfoBottomSheetViewModel_Factory create() {
    return new DeviceVerificationInfoBottomSheetViewModel_Factory();
  }

  public static DeviceVerificationInfoBottomSheetViewModel newInstance(DeviceVerificationInfoBottomSheetViewState initialState) {
    return new DeviceVerificationInfoBottomSheetViewModel(initialState);
  }
}
