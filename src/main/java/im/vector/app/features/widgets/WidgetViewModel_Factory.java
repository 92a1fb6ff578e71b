/*
 * Creates a WidgetViewModel from a given initial WidgetViewState; the factory keeps no fields, so
 * get on any instance and the static newInstance agree.
 */
package im.vector.app.features.widgets;

public final class WidgetViewModel_Factory {
  public WidgetViewModel_Factory() {
  }

  public WidgetViewModel get(WidgetViewState initialState) {
    return newInstance(initialState);
  }

  public static WidgetViewModel_Factory create() {
    return new WidgetViewModel_Factory();
  }

  public static WidgetViewModel newInstance(WidgetViewState initialState) {
    return new WidgetViewModel(initialState);
  }
}
