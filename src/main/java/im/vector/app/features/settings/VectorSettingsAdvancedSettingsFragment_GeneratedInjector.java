package im.vector.app.features.settings;

/**
 * The component implements this to fill the injected fields of an existing VectorSettingsAdvancedSettingsFragment.
 */
public interface VectorSettingsAdvancedSettingsFragment_GeneratedInjector {
  void injectVectorSettingsAdvancedSettingsFragment(VectorSettingsAdvancedSettingsFragment vectorSettingsAdvancedSettingsFragment);
}
