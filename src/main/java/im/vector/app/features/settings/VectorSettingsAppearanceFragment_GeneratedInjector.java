package im.vector.app.features.settings;

/**
 * The component implements this to fill the injected fields of an existing VectorSettingsAppearanceFragment.
 */
public interface VectorSettingsAppearanceFragment_GeneratedInjector {
  void injectVectorSettingsAppearanceFragment(VectorSettingsAppearanceFragment vectorSettingsAppearanceFragment);
}
