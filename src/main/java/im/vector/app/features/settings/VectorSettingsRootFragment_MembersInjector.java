/*
 * Injects four dependencies into a VectorSettingsRootFragment: the Session, an AvatarRenderer, a
 * SavedMessagesHelper and VectorPreferences. The providers are captured when the injector is built
 * through create() or the constructor. Each injectMembers call pulls one value from each provider,
 * in that order, and writes it through a static setter that assigns the fragment's field directly.
 * SavedMessagesHelper is the type that SavedMessagesHelper_Factory builds from an
 * ActiveSessionHolder.
 */
package im.vector.app.features.settings;

import dagger.MembersInjector;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.savedmessages.SavedMessagesHelper;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VectorSettingsRootFragment_MembersInjector implements MembersInjector<VectorSettingsRootFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  // The helper is resolved only when injectMembers runs, not when the injector is created.
  private final Provider<SavedMessagesHelper> savedMessagesHelperProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public VectorSettingsRootFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SavedMessagesHelper> savedMessagesHelperProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.savedMessagesHelperProvider = savedMessagesHelperProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public static MembersInjector<VectorSettingsRootFragment> create(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<SavedMessagesHelper> savedMessagesHelperProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new VectorSettingsRootFragment_MembersInjector(sessionProvider, avatarRendererProvider, savedMessagesHelperProvider, vectorPreferencesProvider);
  }

  @Override
  public void injectMembers(VectorSettingsRootFragment instance) {
    // Session comes first: a failure here leaves all four fields untouched, while a failure in a
    // later lookup leaves the earlier fields set.
    injectSession(instance, sessionProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectSavedMessagesHelper(instance, savedMessagesHelperProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
  }

  public static void injectSession(VectorSettingsRootFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectAvatarRenderer(VectorSettingsRootFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectSavedMessagesHelper(VectorSettingsRootFragment instance,
      SavedMessagesHelper savedMessagesHelper) {
    instance.savedMessagesHelper = savedMessagesHelper;
  }

  public static void injectVectorPreferences(VectorSettingsRootFragment instance,
      VectorPreferences vectorPreferences) {
    // This overwrites any value already in the field, so a second injection replaces it.
    instance.vectorPreferences = vectorPreferences;
  }
}
