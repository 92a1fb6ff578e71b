package im.vector.app.features.roommemberprofile.devices;

/**
 * The component implements this to fill the injected fields of an existing DeviceListBottomSheet.
 */
public interface DeviceListBottomSheet_GeneratedInjector {
  void injectDeviceListBottomSheet(DeviceListBottomSheet deviceListBottomSheet);
}
