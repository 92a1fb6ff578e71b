/*
 * Declares the hook a component uses to inject the fields of a VectorSettingsPremiumFragment.
 */
package im.vector.app.features.settings;

public interface VectorSettingsPremiumFragment_GeneratedInjector {
  void injectVectorSettingsPremiumFragment(VectorSettingsPremiumFragment vectorSettingsPremiumFragment);
}
