package im.vector.app.features.settings;

/**
 * The component implements this to fill the injected fields of an existing VectorSettingsRootFragment.
 */
public interface VectorSettingsRootFragment_GeneratedInjector {
  void injectVectorSettingsRootFragment(VectorSettingsRootFragment vectorSettingsRootFragment);
}
