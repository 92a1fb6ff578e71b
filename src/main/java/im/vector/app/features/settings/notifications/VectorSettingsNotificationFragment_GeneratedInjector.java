package im.vector.app.features.settings.notifications;

/**
 * A component implements this to fill the injected fields of an existing VectorSettingsNotificationFragment.
 */
public interface VectorSettingsNotificationFragment_GeneratedInjector {
  void injectVectorSettingsNotificationFragment(VectorSettingsNotificationFragment fragment);
}
