package im.vector.app.features.share;

/**
 * A component implements this to fill the injected fields of an existing IncomingShareFragment.
 */
public interface IncomingShareFragment_GeneratedInjector {
  void injectIncomingShareFragment(IncomingShareFragment fragment);
}
