package im.vector.app.features.settings.labs;

/**
 * A component implements this to fill the injected fields of an existing VectorSettingsLabsFragment.
 */
public interface VectorSettingsLabsFragment_GeneratedInjector {
  void injectVectorSettingsLabsFragment(VectorSettingsLabsFragment fragment);
}
