/*
 * Supplies ReadReceiptsItemFactory instances to Dagger. The two stored providers, for an
 * AvatarRenderer and a Session, are left untouched until get(). get() resolves them in that order
 * and passes the results through newInstance() to the constructor.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class ReadReceiptsItemFactory_Factory implements Factory<ReadReceiptsItemFactory> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<Session> sessionProvider;

  public ReadReceiptsItemFactory_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<Session> sessionProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ReadReceiptsItemFactory get() {
    // Returns a new ReadReceiptsItemFactory on each call. If resolving the Session throws, the
    // AvatarRenderer has already been fetched but no instance is built.
    return newInstance(avatarRendererProvider.get(), sessionProvider.get());
  }

  public static ReadReceiptsItemFactory_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<Session> sessionProvider) {
    return new ReadReceiptsItemFactory_Factory(avatarRendererProvider, sessionProvider);
  }

  public static ReadReceiptsItemFactory newInstance(AvatarRenderer avatarRenderer,
      Session session) {
    return new ReadReceiptsItemFactory(avatarRenderer, session);
  }
}
