/*
 * Sets the session and avatarRenderer fields of a VectorSettingsPremiumFragment. injectMembers
 * asks the Session provider first and the AvatarRenderer provider second, each once per call, and
 * passes each value to a static setter that assigns the field. The static setters also let a
 * caller set one field without the injector.
 */
package im.vector.app.features.settings;

import dagger.MembersInjector;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VectorSettingsPremiumFragment_MembersInjector implements MembersInjector<VectorSettingsPremiumFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public VectorSettingsPremiumFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<VectorSettingsPremiumFragment> create(
      Provider<Session> sessionProvider, Provider<AvatarRenderer> avatarRendererProvider) {
    return new VectorSettingsPremiumFragment_MembersInjector(sessionProvider, avatarRendererProvider);
  }

  @Override
  public void injectMembers(VectorSettingsPremiumFragment instance) {
    // Order matters only on failure: if the Session lookup throws, avatarRenderer is never set.
    injectSession(instance, sessionProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  public static void injectSession(VectorSettingsPremiumFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectAvatarRenderer(VectorSettingsPremiumFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }
}
