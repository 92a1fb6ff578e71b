package im.vector.app.features.settings.devices.v2.details;

/**
 * A component implements this to fill the injected fields of an existing SessionDetailsFragment.
 */
public interface SessionDetailsFragment_GeneratedInjector {
  void injectSessionDetailsFragment(SessionDetailsFragment fragment);
}
