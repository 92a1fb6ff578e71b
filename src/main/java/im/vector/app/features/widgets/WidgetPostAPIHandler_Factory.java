package im.vector.app.features.widgets;

/**
 * This does not implement Factory, because the room id comes from the caller at runtime and
 * cannot come from a provider.
 */
public final class WidgetPostAPIHandler_Factory {
  public WidgetPostAPIHandler_Factory() {
  }

  public WidgetPostAPIHandler get(String roomId) {
    return newInstance(roomId);
  }

  public static WidgetPostAPIHandler_Factory create() {
    return new WidgetPostAPIHandler_Factory();
  }

  public static WidgetPostAPIHandler newInstance(String roomId) {
    return new WidgetPostAPIHandler(roomId);
  }
}
