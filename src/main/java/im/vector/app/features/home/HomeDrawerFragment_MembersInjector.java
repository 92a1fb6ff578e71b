/*
 * Sets five dependency fields of a HomeDrawerFragment, including its Session, from javax.inject
 * providers under Dagger's MembersInjector contract. The providers are stored at construction and
 * resolved only in injectMembers, with one get call each. Each value is then assigned through a
 * static setter.
 */
package im.vector.app.features.home;

import dagger.MembersInjector;

import im.vector.app.core.resources.BuildMeta;
import im.vector.app.features.permalink.PermalinkFactory;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class HomeDrawerFragment_MembersInjector implements MembersInjector<HomeDrawerFragment> {
  /**
   * The Session is taken from this provider at each injection, so the fragment receives whatever
   * Session the binding yields at that moment. It is not a Session fixed when this injector was
   * built.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<PermalinkFactory> permalinkFactoryProvider;

  /**
   * Parameters are positional and have distinct type arguments, so a swapped pair fails to
   * compile; the constructor only stores them.
   */
  public HomeDrawerFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.permalinkFactoryProvider = permalinkFactoryProvider;
  }

  public static MembersInjector<HomeDrawerFragment> create(Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    return new HomeDrawerFragment_MembersInjector(sessionProvider, vectorPreferencesProvider, avatarRendererProvider, buildMetaProvider, permalinkFactoryProvider);
  }

  /**
   * Resolves the five providers in field order. An exception from any get leaves the earlier
   * fields assigned and the later ones unwritten.
   */
  @Override
  public void injectMembers(HomeDrawerFragment instance) {
    injectSession(instance, sessionProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
    injectPermalinkFactory(instance, permalinkFactoryProvider.get());
  }

  /**
   * Plain assignment with no null check. Like the other setters it is public and static, so one
   * field can be set without running injectMembers.
   */
  public static void injectSession(HomeDrawerFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectVectorPreferences(HomeDrawerFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectAvatarRenderer(HomeDrawerFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectBuildMeta(HomeDrawerFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  public static void injectPermalinkFactory(HomeDrawerFragment instance,
      PermalinkFactory permalinkFactory) {
    // Overwrites any earlier value, so running injectMembers twice replaces every field with
    // freshly resolved values.
    instance.permalinkFactory = permalinkFactory;
  }
}
