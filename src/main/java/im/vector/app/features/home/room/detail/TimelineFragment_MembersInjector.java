/*
 * Fills the dependency fields of an already constructed TimelineFragment. One provider per field
 * is stored when the injector is built, and nothing is resolved until injectMembers runs; it then
 * asks each provider for a value and writes it to the matching fragment field through a static
 * inject method, in the same fixed order every time. Those static methods are single field
 * assignments and can also be called on their own. The writes go straight to fragment fields, so
 * every one of those fields must be visible from this package, that is, not private.
 */
package im.vector.app.features.home.room.detail;

import dagger.MembersInjector;

import im.vector.app.core.dialogs.GalleryOrCameraDialogHelperFactory;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.UserPreferencesProvider;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.VectorFeatures;
import im.vector.app.features.attachments.ShareIntentHandler;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.contacts.LocalContactNamesStore;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.sticker.PrivateStickerPackWidgetManager;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import im.vector.app.features.home.room.threads.ThreadsManager;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.notifications.NotificationUtils;
import im.vector.app.features.permalink.PermalinkFactory;
import im.vector.app.features.permalink.PermalinkHandler;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * The fragment is not created here; callers pass an existing instance to injectMembers, and one
 * injector can serve any number of fragments since it keeps no per-fragment state.
 */
public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
  /**
   * All 24 provider fields are final and set only by the constructor, so one injector always
   * resolves through the same providers.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<TimelineEventController> timelineEventControllerProvider;

  private final Provider<LocalContactNamesStore> localContactNamesStoreProvider;

  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ThreadsManager> threadsManagerProvider;

  /**
   * Unlike its neighbours, this field name carries no extra Provider suffix: it is a provider of
   * ColorProvider, and its get returns the ColorProvider object written to the fragment.
   */
  private final Provider<ColorProvider> colorProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  /**
   * Named like the type it supplies: the field is a provider of UserPreferencesProvider, not the
   * preferences provider itself.
   */
  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  /**
   * Same naming pattern as colorProvider: a provider whose get yields the MatrixItemColorProvider
   * stored on the fragment.
   */
  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  private final Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider;

  /**
   * Supplies the WebRtcCallManager that injectCallManager stores in the fragment field named
   * callManager.
   */
  private final Provider<WebRtcCallManager> callManagerProvider;

  private final Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider;

  private final Provider<ShareIntentHandler> shareIntentHandlerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider;

  /**
   * permalinkFactoryProvider and permalinkHandlerProvider supply two separate objects, each
   * written to its own fragment field.
   */
  private final Provider<PermalinkFactory> permalinkFactoryProvider;

  private final Provider<PrivateStickerPackWidgetManager> privateStickerPackWidgetManagerProvider;

  /**
   * Only stores the providers; no get call happens here, so no dependency is resolved while the
   * injector is built. Parameters are positional and match the field list one to one, in the same
   * order create passes them.
   */
  public TimelineFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<TimelineEventController> timelineEventControllerProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ThreadsManager> threadsManagerProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider, Provider<Clock> clockProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider,
      Provider<PrivateStickerPackWidgetManager> privateStickerPackWidgetManagerProvider) {
    // Plain assignments with no null checks; a null provider is only noticed when injectMembers
    // calls get on it, as a NullPointerException.
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.timelineEventControllerProvider = timelineEventControllerProvider;
    this.localContactNamesStoreProvider = localContactNamesStoreProvider;
    this.permalinkHandlerProvider = permalinkHandlerProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.threadsManagerProvider = threadsManagerProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.roomDetailPendingActionStoreProvider = roomDetailPendingActionStoreProvider;
    this.callManagerProvider = callManagerProvider;
    this.audioMessagePlaybackTrackerProvider = audioMessagePlaybackTrackerProvider;
    this.shareIntentHandlerProvider = shareIntentHandlerProvider;
    this.clockProvider = clockProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.galleryOrCameraDialogHelperFactoryProvider = galleryOrCameraDialogHelperFactoryProvider;
    this.permalinkFactoryProvider = permalinkFactoryProvider;
    this.privateStickerPackWidgetManagerProvider = privateStickerPackWidgetManagerProvider;
  }

  /**
   * Returns a fresh injector on each call, typed as the MembersInjector interface; it forwards its
   * 24 arguments to the constructor in the same order.
   */
  public static MembersInjector<TimelineFragment> create(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<TimelineEventController> timelineEventControllerProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ThreadsManager> threadsManagerProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<RoomDetailPendingActionStore> roomDetailPendingActionStoreProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider, Provider<Clock> clockProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<GalleryOrCameraDialogHelperFactory> galleryOrCameraDialogHelperFactoryProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider,
      Provider<PrivateStickerPackWidgetManager> privateStickerPackWidgetManagerProvider) {
    return new TimelineFragment_MembersInjector(sessionProvider, avatarRendererProvider, timelineEventControllerProvider, localContactNamesStoreProvider, permalinkHandlerProvider, notificationDrawerManagerProvider, eventHtmlRendererProvider, vectorPreferencesProvider, threadsManagerProvider, colorProvider, dimensionConverterProvider, userPreferencesProvider, notificationUtilsProvider, matrixItemColorProvider, imageContentRendererProvider, roomDetailPendingActionStoreProvider, callManagerProvider, audioMessagePlaybackTrackerProvider, shareIntentHandlerProvider, clockProvider, vectorFeaturesProvider, galleryOrCameraDialogHelperFactoryProvider, permalinkFactoryProvider, privateStickerPackWidgetManagerProvider);
  }

  /**
   * Each call asks every provider again, so two injected fragments may get the same or different
   * objects depending on how each provider is bound. Steps run top to bottom; if a provider's get
   * throws, the fields written before it keep their new values and the later ones are left as they
   * were.
   */
  @Override
  public void injectMembers(TimelineFragment instance) {
    // The provider is asked before the field write, so a null instance still resolves the session
    // and only then fails with a NullPointerException inside injectSession.
    injectSession(instance, sessionProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    // The order follows the provider fields, not any dependency between them; no step reads a
    // field written by an earlier one.
    injectTimelineEventController(instance, timelineEventControllerProvider.get());
    injectLocalContactNamesStore(instance, localContactNamesStoreProvider.get());
    injectPermalinkHandler(instance, permalinkHandlerProvider.get());
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectEventHtmlRenderer(instance, eventHtmlRendererProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectThreadsManager(instance, threadsManagerProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectDimensionConverter(instance, dimensionConverterProvider.get());
    injectUserPreferencesProvider(instance, userPreferencesProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectMatrixItemColorProvider(instance, matrixItemColorProvider.get());
    injectImageContentRenderer(instance, imageContentRendererProvider.get());
    injectRoomDetailPendingActionStore(instance, roomDetailPendingActionStoreProvider.get());
    injectCallManager(instance, callManagerProvider.get());
    injectAudioMessagePlaybackTracker(instance, audioMessagePlaybackTrackerProvider.get());
    injectShareIntentHandler(instance, shareIntentHandlerProvider.get());
    injectClock(instance, clockProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectGalleryOrCameraDialogHelperFactory(instance, galleryOrCameraDialogHelperFactoryProvider.get());
    injectPermalinkFactory(instance, permalinkFactoryProvider.get());
    // Last write; once it returns, each of the 24 fields holds the value its provider gave on this
    // call.
    injectPrivateStickerPackWidgetManager(instance, privateStickerPackWidgetManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null leaves the field null, and a second call
   * overwrites the earlier value; every static inject method below behaves the same way.
   */
  public static void injectSession(TimelineFragment instance, Session session) {
    instance.session = session;
  }

  /**
   * Usable without an injector instance: it needs only the fragment and the value, so one field
   * can be set without resolving the other 23 providers.
   */
  public static void injectAvatarRenderer(TimelineFragment instance, AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  /**
   * Stores the controller object itself, not a provider, so the fragment keeps this one controller
   * until it is injected again.
   */
  public static void injectTimelineEventController(TimelineFragment instance,
      TimelineEventController timelineEventController) {
    instance.timelineEventController = timelineEventController;
  }

  public static void injectLocalContactNamesStore(TimelineFragment instance,
      LocalContactNamesStore localContactNamesStore) {
    instance.localContactNamesStore = localContactNamesStore;
  }

  public static void injectPermalinkHandler(TimelineFragment instance,
      PermalinkHandler permalinkHandler) {
    instance.permalinkHandler = permalinkHandler;
  }

  public static void injectNotificationDrawerManager(TimelineFragment instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  public static void injectEventHtmlRenderer(TimelineFragment instance,
      EventHtmlRenderer eventHtmlRenderer) {
    instance.eventHtmlRenderer = eventHtmlRenderer;
  }

  public static void injectVectorPreferences(TimelineFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectThreadsManager(TimelineFragment instance,
      ThreadsManager threadsManager) {
    instance.threadsManager = threadsManager;
  }

  /**
   * Both the parameter and the fragment field are named colorProvider but hold a ColorProvider
   * value, not an injection provider.
   */
  public static void injectColorProvider(TimelineFragment instance, ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectDimensionConverter(TimelineFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }

  /**
   * Here userPreferencesProvider is the UserPreferencesProvider value; the injector field of the
   * same name is the provider that yields it.
   */
  public static void injectUserPreferencesProvider(TimelineFragment instance,
      UserPreferencesProvider userPreferencesProvider) {
    instance.userPreferencesProvider = userPreferencesProvider;
  }

  public static void injectNotificationUtils(TimelineFragment instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  public static void injectMatrixItemColorProvider(TimelineFragment instance,
      MatrixItemColorProvider matrixItemColorProvider) {
    instance.matrixItemColorProvider = matrixItemColorProvider;
  }

  public static void injectImageContentRenderer(TimelineFragment instance,
      ImageContentRenderer imageContentRenderer) {
    instance.imageContentRenderer = imageContentRenderer;
  }

  public static void injectRoomDetailPendingActionStore(TimelineFragment instance,
      RoomDetailPendingActionStore roomDetailPendingActionStore) {
    instance.roomDetailPendingActionStore = roomDetailPendingActionStore;
  }

  /**
   * The only setter whose field name does not follow its type name: a WebRtcCallManager goes into
   * the field callManager.
   */
  public static void injectCallManager(TimelineFragment instance,
      WebRtcCallManager callManager) {
    instance.callManager = callManager;
  }

  public static void injectAudioMessagePlaybackTracker(TimelineFragment instance,
      AudioMessagePlaybackTracker audioMessagePlaybackTracker) {
    instance.audioMessagePlaybackTracker = audioMessagePlaybackTracker;
  }

  public static void injectShareIntentHandler(TimelineFragment instance,
      ShareIntentHandler shareIntentHandler) {
    instance.shareIntentHandler = shareIntentHandler;
  }

  public static void injectClock(TimelineFragment instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectVectorFeatures(TimelineFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  public static void injectGalleryOrCameraDialogHelperFactory(TimelineFragment instance,
      GalleryOrCameraDialogHelperFactory galleryOrCameraDialogHelperFactory) {
    instance.galleryOrCameraDialogHelperFactory = galleryOrCameraDialogHelperFactory;
  }

  public static void injectPermalinkFactory(TimelineFragment instance,
      PermalinkFactory permalinkFactory) {
    instance.permalinkFactory = permalinkFactory;
  }

  /**
   * Like the other setters, it writes directly to a package-visible field and returns nothing, so
   * callers cannot tell whether a value was already set.
   */
  public static void injectPrivateStickerPackWidgetManager(TimelineFragment instance,
      PrivateStickerPackWidgetManager privateStickerPackWidgetManager) {
    instance.privateStickerPackWidgetManager = privateStickerPackWidgetManager;
  }
}
