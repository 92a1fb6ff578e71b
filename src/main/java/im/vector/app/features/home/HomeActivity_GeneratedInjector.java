package im.vector.app.features.home;

/**
 * The component implements this to fill the injected fields of an existing HomeActivity.
 */
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
