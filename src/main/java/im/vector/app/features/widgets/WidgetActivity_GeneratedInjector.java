package im.vector.app.features.widgets;

/**
 * The component implements this to fill the injected fields of an existing WidgetActivity.
 */
public interface WidgetActivity_GeneratedInjector {
  void injectWidgetActivity(WidgetActivity widgetActivity);
}
