package im.vector.app.features.home;

/**
 * The component implements this to fill the injected fields of an existing HomeDetailFragment.
 */
public interface HomeDetailFragment_GeneratedInjector {
  void injectHomeDetailFragment(HomeDetailFragment homeDetailFragment);
}
