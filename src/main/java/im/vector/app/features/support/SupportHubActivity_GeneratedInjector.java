package im.vector.app.features.support;

/**
 * The component implements this to fill the injected fields of an existing SupportHubActivity.
 */
public interface SupportHubActivity_GeneratedInjector {
  void injectSupportHubActivity(SupportHubActivity supportHubActivity);
}
