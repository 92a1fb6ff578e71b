/*
 * Creates WidgetPostAPIHandler from a room id given by the caller and a session from the provider.
 * The static create and newInstance methods wrap the two constructors.
 */
package im.vector.app.features.widgets;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * Builds a widget request handler for one room; the room id comes from the caller.
 */
public final class WidgetPostAPIHandler_Factory {
  private final Provider<Session> sessionProvider;

  public WidgetPostAPIHandler_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public WidgetPostAPIHandler get(String roomId) {
    // The session is taken from the provider anew on each call.
    return newInstance(roomId, sessionProvider.get());
  }

  public static WidgetPostAPIHandler_Factory create(Provider<Session> sessionProvider) {
    return new WidgetPostAPIHandler_Factory(sessionProvider);
  }

  public static WidgetPostAPIHandler newInstance(String roomId, Session session) {
    return new WidgetPostAPIHandler(roomId, session);
  }
}
