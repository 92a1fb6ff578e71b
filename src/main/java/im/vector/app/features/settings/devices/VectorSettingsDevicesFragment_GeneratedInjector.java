package im.vector.app.features.settings.devices;

/**
 * A component implements this to fill the injected fields of an existing VectorSettingsDevicesFragment.
 */
public interface VectorSettingsDevicesFragment_GeneratedInjector {
  void injectVectorSettingsDevicesFragment(VectorSettingsDevicesFragment fragment);
}
