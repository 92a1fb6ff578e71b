/*
 * Builds PrivateStickerPackWidgetManager objects for Dagger from a Provider<Session>. On each
 * get(), the factory asks the provider for a Session and passes it to newInstance, which calls the
 * constructor, so each call returns a new manager.
 */
package im.vector.app.features.home.room.detail.sticker;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class PrivateStickerPackWidgetManager_Factory implements Factory<PrivateStickerPackWidgetManager> {
  private final Provider<Session> sessionProvider;

  public PrivateStickerPackWidgetManager_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PrivateStickerPackWidgetManager get() {
    return newInstance(sessionProvider.get());
  }

  public static PrivateStickerPackWidgetManager_Factory create(Provider<Session> sessionProvider) {
    return new PrivateStickerPackWidgetManager_Factory(sessionProvider);
  }

  /**
   * Skips the provider, so a caller that already holds a Session can build a manager directly.
   */
  public static PrivateStickerPackWidgetManager newInstance(Session session) {
    return new PrivateStickerPackWidgetManager(session);
  }
}
