package im.vector.app.features.settings;

/**
 * The component implements this to fill the injected fields of an existing VectorSettingsGeneralFragment.
 */
public interface VectorSettingsGeneralFragment_GeneratedInjector {
  void injectVectorSettingsGeneralFragment(VectorSettingsGeneralFragment vectorSettingsGeneralFragment);
}
