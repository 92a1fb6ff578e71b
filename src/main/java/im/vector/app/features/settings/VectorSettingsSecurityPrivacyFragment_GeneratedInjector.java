package im.vector.app.features.settings;

/**
 * The component implements this to fill the injected fields of an existing VectorSettingsSecurityPrivacyFragment.
 */
public interface VectorSettingsSecurityPrivacyFragment_GeneratedInjector {
  void injectVectorSettingsSecurityPrivacyFragment(VectorSettingsSecurityPrivacyFragment vectorSettingsSecurityPrivacyFragment);
}
