/*
 * Injects a Session and an AvatarRenderer into a VectorSettingsStoryArchiveFragment. The two
 * providers are kept from construction. Each injectMembers call takes one value from each and
 * hands it to a static setter that assigns the fragment's field.
 */
package im.vector.app.features.settings;

import dagger.MembersInjector;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class VectorSettingsStoryArchiveFragment_MembersInjector implements MembersInjector<VectorSettingsStoryArchiveFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public VectorSettingsStoryArchiveFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<VectorSettingsStoryArchiveFragment> create(
      Provider<Session> sessionProvider, Provider<AvatarRenderer> avatarRendererProvider) {
    return new VectorSettingsStoryArchiveFragment_MembersInjector(sessionProvider, avatarRendererProvider);
  }

  /**
   * Session is set before avatarRenderer. If the session provider throws, neither field is
   * written.
   */
  @Override
  public void injectMembers(VectorSettingsStoryArchiveFragment instance) {
    injectSession(instance, sessionProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  /**
   * Writes the field as given, with no null check.
   */
  public static void injectSession(VectorSettingsStoryArchiveFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectAvatarRenderer(VectorSettingsStoryArchiveFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
