/*
 * Builds ViewEditHistoryEpoxyController objects for Dagger from five providers: strings, colours,
 * an event HTML renderer, a date formatter and a clock. The constructor and create() just keep the
 * providers. On each call, get() resolves all five in parameter order and passes the values to
 * newInstance, which calls the controller constructor, so each get() returns a fresh controller.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

public final class ViewEditHistoryEpoxyController_Factory implements Factory<ViewEditHistoryEpoxyController> {
  /**
   * Like colorProvider, this field is a Provider wrapping a provider type; its name drops the
   * Provider suffix that the other fields carry.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<Clock> clockProvider;

  public ViewEditHistoryEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<VectorDateFormatter> dateFormatterProvider, Provider<Clock> clockProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ViewEditHistoryEpoxyController get() {
    // If one provider throws, the call stops before the later providers are asked and before any
    // controller exists.
    return newInstance(stringProvider.get(), colorProvider.get(), eventHtmlRendererProvider.get(), dateFormatterProvider.get(), clockProvider.get());
  }

  public static ViewEditHistoryEpoxyController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<VectorDateFormatter> dateFormatterProvider, Provider<Clock> clockProvider) {
    return new ViewEditHistoryEpoxyController_Factory(stringProvider, colorProvider, eventHtmlRendererProvider, dateFormatterProvider, clockProvider);
  }

  /**
   * Accepts values that are already resolved, so a controller can be built without providers; the
   * arguments keep the constructor's order.
   */
  public static ViewEditHistoryEpoxyController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, EventHtmlRenderer eventHtmlRenderer,
      VectorDateFormatter dateFormatter, Clock clock) {
    return new ViewEditHistoryEpoxyController(stringProvider, colorProvider, eventHtmlRenderer, dateFormatter, clock);
  }
}
