/*
 * Builds DeviceListBottomSheetViewModel instances from a caller-supplied DeviceListViewState,
 * which carries the user id and that user's devices. Nothing else is injected, so get just
 * forwards to newInstance.
 */
package im.vector.app.features.roommemberprofile.devices;

public final class DeviceListBottomSheetViewModel_Factory {
  public DeviceListBottomSheetViewModel_Factory() {
  }

  public DeviceListBottomSheetViewModel get(DeviceListViewState initialState) {
    return newInstance(initialState);
  }

  public static DeviceListBottomSheetViewModel_Factory create() {
    return new DeviceListBottomSheetViewModel_Factory();
  }

  public static DeviceListBottomSheetViewModel newInstance(DeviceListViewState initialState) {
    return new DeviceListBottomSheetViewModel(initialState);
  }
}
