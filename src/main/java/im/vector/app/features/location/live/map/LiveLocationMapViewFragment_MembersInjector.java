/*
 * Fills the injectable fields of an already constructed LiveLocationMapViewFragment. Four
 * providers are stored in the constructor. injectMembers then reads each provider once and hands
 * the value to a static setter that assigns the fragment's field. The fragment itself is not built
 * here, so injectMembers must run before the fragment reads any of these fields. Until then they
 * keep their default null.
 */
package im.vector.app.features.location.live.map;

import dagger.MembersInjector;

import im.vector.app.core.resources.DrawableProvider;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.location.UrlMapProvider;

import javax.inject.Provider;

public final class LiveLocationMapViewFragment_MembersInjector implements MembersInjector<LiveLocationMapViewFragment> {
  private final Provider<UrlMapProvider> urlMapProvider;

  private final Provider<LiveLocationBottomSheetController> bottomSheetControllerProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<DrawableProvider> drawableProvider;

  public LiveLocationMapViewFragment_MembersInjector(Provider<UrlMapProvider> urlMapProvider,
      Provider<LiveLocationBottomSheetController> bottomSheetControllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<DrawableProvider> drawableProvider) {
    this.urlMapProvider = urlMapProvider;
    this.bottomSheetControllerProvider = bottomSheetControllerProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.drawableProvider = drawableProvider;
  }

  public static MembersInjector<LiveLocationMapViewFragment> create(
      Provider<UrlMapProvider> urlMapProvider,
      Provider<LiveLocationBottomSheetController> bottomSheetControllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<DrawableProvider> drawableProvider) {
    return new LiveLocationMapViewFragment_MembersInjector(urlMapProvider, bottomSheetControllerProvider, dimensionConverterProvider, drawableProvider);
  }

  /**
   * The four fields are set one after another in this order. The order does not matter for these
   * setters, but each provider's get runs during this call, so a failing provider leaves the
   * fields after it unset.
   */
  @Override
  public void injectMembers(LiveLocationMapViewFragment instance) {
    injectUrlMapProvider(instance, urlMapProvider.get());
    injectBottomSheetController(instance, bottomSheetControllerProvider.get());
    injectDimensionConverter(instance, dimensionConverterProvider.get());
    injectDrawableProvider(instance, drawableProvider.get());
  }

  /**
   * Each static setter writes a single field directly, so it can fill one dependency on its own.
   * This direct write needs the fragment field to be visible from this package.
   */
  public static void injectUrlMapProvider(LiveLocationMapViewFragment instance,
      UrlMapProvider urlMapProvider) {
    instance.urlMapProvider = urlMapProvider;
  }

  /**
   * Fills the fragment's bottom sheet controller with the object from
   * LiveLocationBottomSheetController_Factory's binding.
   */
  public static void injectBottomSheetController(LiveLocationMapViewFragment instance,
      LiveLocationBottomSheetController bottomSheetController) {
    instance.bottomSheetController = bottomSheetController;
  }

  public static void injectDimensionConverter(LiveLocationMapViewFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  public static void injectDrawableProvider(LiveLocationMapViewFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }
}
