package im.vector.app.features.settings;

/**
 * The component implements this to fill the injected fields of an existing VectorSettingsActivity.
 */
public interface VectorSettingsActivity_GeneratedInjector {
  void injectVectorSettingsActivity(VectorSettingsActivity vectorSettingsActivity);
}
