/*
 * Creates OtherSessionsController instances for Dagger from four providers: strings, a date
 * formatter, drawables and colors. create is the static way to build the factory. get asks each
 * provider for a value in the order of the constructor's parameters and passes the values to
 * newInstance, which calls the constructor directly. Nothing is cached, so each get call builds a
 * new controller. The result shares instances only if a provider itself returns shared ones.
 */
package im.vector.app.features.settings.devices.v2.list;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.DrawableProvider;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

public final class OtherSessionsController_Factory implements Factory<OtherSessionsController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<DrawableProvider> drawableProvider;

  private final Provider<ColorProvider> colorProvider;

  public OtherSessionsController_Factory(Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DrawableProvider> drawableProvider, Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.drawableProvider = drawableProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public OtherSessionsController get() {
    // The order of the arguments must match the parameter order of newInstance and the
    // constructor. Because the date formatter is the only one of a different kind, swapping the
    // string, drawable and color providers would be caught by the compiler, as their types differ.
    return newInstance(stringProvider.get(), dateFormatterProvider.get(), drawableProvider.get(), colorProvider.get());
  }

  public static OtherSessionsController_Factory create(Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DrawableProvider> drawableProvider, Provider<ColorProvider> colorProvider) {
    return new OtherSessionsController_Factory(stringProvider, dateFormatterProvider, drawableProvider, colorProvider);
  }

  public static OtherSessionsController newInstance(StringProvider stringProvider,
      VectorDateFormatter dateFormatter, DrawableProvider drawableProvider,
      ColorProvider colorProvider) {
    return new OtherSessionsController(stringProvider, dateFormatter, drawableProvider, colorProvider);
  }
}
