package im.vector.app.features.settings.devices.v2.list;

/**
 * A component implements this to fill the injected fields of an existing OtherSessionsView.
 */
public interface OtherSessionsView_GeneratedInjector {
  void injectOtherSessionsView(OtherSessionsView view);
}
