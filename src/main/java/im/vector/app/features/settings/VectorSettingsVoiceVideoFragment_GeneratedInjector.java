package im.vector.app.features.settings;

/**
 * The component implements this to fill the injected fields of an existing VectorSettingsVoiceVideoFragment.
 */
public interface VectorSettingsVoiceVideoFragment_GeneratedInjector {
  void injectVectorSettingsVoiceVideoFragment(VectorSettingsVoiceVideoFragment vectorSettingsVoiceVideoFragment);
}
