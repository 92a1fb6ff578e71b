/*
 * Fills the dependency fields of a MessageComposerFragment after the fragment object already
 * exists, using Dagger's members-injection contract. Nine providers are captured once at
 * construction. Each injectMembers call then asks every provider for a value and hands it to a
 * matching static setter that writes one field on the fragment. The setters assign package-visible
 * fields directly, which is why this class sits in the fragment's package. Nothing is cached here,
 * so whether two fragments receive the same object depends only on how each provider is bound.
 */
package im.vector.app.features.home.room.detail.composer;

import dagger.MembersInjector;

import im.vector.app.core.resources.BuildMeta;
import im.vector.app.features.VectorFeatures;
import im.vector.app.features.analytics.errors.ErrorTracker;
import im.vector.app.features.attachments.ShareIntentHandler;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.AutoCompleter;
import im.vector.app.features.home.room.detail.sticker.PrivateStickerPackWidgetManager;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class MessageComposerFragment_MembersInjector implements MembersInjector<MessageComposerFragment> {
  /**
   * Providers are held rather than values so that each injection asks for its value at that
   * moment; a scoped binding may hand back a shared object, an unscoped one a fresh object.
   */
  private final Provider<AutoCompleter.Factory> autoCompleterFactoryProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ShareIntentHandler> shareIntentHandlerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ErrorTracker> errorTrackerProvider;

  private final Provider<PrivateStickerPackWidgetManager> privateStickerPackWidgetManagerProvider;

  /**
   * Stores the providers without calling them, so building the injector never resolves a
   * dependency; a bad provider only shows up when injectMembers calls get on it.
   */
  public MessageComposerFragment_MembersInjector(
      Provider<AutoCompleter.Factory> autoCompleterFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<Session> sessionProvider, Provider<ErrorTracker> errorTrackerProvider,
      Provider<PrivateStickerPackWidgetManager> privateStickerPackWidgetManagerProvider) {
    this.autoCompleterFactoryProvider = autoCompleterFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.shareIntentHandlerProvider = shareIntentHandlerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.sessionProvider = sessionProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.privateStickerPackWidgetManagerProvider = privateStickerPackWidgetManagerProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, so callers obtain the injector
   * without naming the constructor.
   */
  public static MembersInjector<MessageComposerFragment> create(
      Provider<AutoCompleter.Factory> autoCompleterFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<Session> sessionProvider, Provider<ErrorTracker> errorTrackerProvider,
      Provider<PrivateStickerPackWidgetManager> privateStickerPackWidgetManagerProvider) {
    return new MessageComposerFragment_MembersInjector(autoCompleterFactoryProvider, avatarRendererProvider, shareIntentHandlerProvider, vectorPreferencesProvider, vectorFeaturesProvider, buildMetaProvider, sessionProvider, errorTrackerProvider, privateStickerPackWidgetManagerProvider);
  }

  /**
   * These fields get their values here, so this has to run before the fragment reads any of them.
   * The nine assignments happen in a fixed order, and each provider's get runs just before its own
   * field is set. If one get throws, the fields before it are already assigned and the ones after
   * it are left as they were.
   */
  @Override
  public void injectMembers(MessageComposerFragment instance) {
    injectAutoCompleterFactory(instance, autoCompleterFactoryProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectShareIntentHandler(instance, shareIntentHandlerProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
    injectSession(instance, sessionProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
    injectPrivateStickerPackWidgetManager(instance, privateStickerPackWidgetManagerProvider.get());
  }

  /**
   * Each static setter writes one field and nothing else, so it can be called on its own to put a
   * chosen object into a single field without going through any provider.
   */
  public static void injectAutoCompleterFactory(MessageComposerFragment instance,
      AutoCompleter.Factory autoCompleterFactory) {
    instance.autoCompleterFactory = autoCompleterFactory;
  }

  public static void injectAvatarRenderer(MessageComposerFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectShareIntentHandler(MessageComposerFragment instance,
      ShareIntentHandler shareIntentHandler) {
    instance.shareIntentHandler = shareIntentHandler;
  }

  public static void injectVectorPreferences(MessageComposerFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectVectorFeatures(MessageComposerFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  public static void injectBuildMeta(MessageComposerFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  public static void injectSession(MessageComposerFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectErrorTracker(MessageComposerFragment instance,
      ErrorTracker errorTracker) {
    instance.errorTracker = errorTracker;
  }

  public static void injectPrivateStickerPackWidgetManager(MessageComposerFragment instance,
      PrivateStickerPackWidgetManager privateStickerPackWidgetManager) {
    instance.privateStickerPackWidgetManager = privateStickerPackWidgetManager;
  }
}
