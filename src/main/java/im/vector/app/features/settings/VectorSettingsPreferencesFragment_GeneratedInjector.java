package im.vector.app.features.settings;

/**
 * The component implements this to fill the injected fields of an existing VectorSettingsPreferencesFragment.
 */
public interface VectorSettingsPreferencesFragment_GeneratedInjector {
  void injectVectorSettingsPreferencesFragment(VectorSettingsPreferencesFragment vectorSettingsPreferencesFragment);
}
