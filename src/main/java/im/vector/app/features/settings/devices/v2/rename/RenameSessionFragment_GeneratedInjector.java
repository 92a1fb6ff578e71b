package im.vector.app.features.settings.devices.v2.rename;

/**
 * A component implements this to fill the injected fields of an existing RenameSessionFragment.
 */
public interface RenameSessionFragment_GeneratedInjector {
  void injectRenameSessionFragment(RenameSessionFragment fragment);
}
