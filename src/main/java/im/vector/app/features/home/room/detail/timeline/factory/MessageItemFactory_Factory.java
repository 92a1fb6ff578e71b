/*
 * Supplies MessageItemFactory instances to Dagger by storing thirty javax.inject.Provider
 * references, one per constructor dependency, and resolving them only when an instance is
 * requested. create() and the constructor just store the providers. get() resolves them in
 * constructor order and passes the results to newInstance(), which invokes the MessageItemFactory
 * constructor. EventHtmlRenderer is the one exception: it is handed over as a dagger.Lazy rather
 * than a resolved value, so the renderer is not obtained when the message item factory is built.
 * PollItemViewStateFactory, for example, can be supplied by a PollItemViewStateFactory_Factory,
 * since a Dagger Factory is itself a Provider.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import im.vector.app.core.files.LocalFilesHelper;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import im.vector.app.features.home.room.detail.timeline.render.EventTextRenderer;
import im.vector.app.features.home.room.detail.timeline.render.ProcessBodyOfReplyToEventUseCase;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.html.PillsPostProcessor;
import im.vector.app.features.html.SpanUtils;
import im.vector.app.features.html.VectorHtmlCompressor;
import im.vector.app.features.location.UrlMapProvider;
import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.media.VideoContentRenderer;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage;

public final class MessageItemFactory_Factory implements Factory<MessageItemFactory> {
  private final Provider<LocalFilesHelper> localFilesHelperProvider;

  /**
   * Field names ending in Provider are not a reliable guide here. colorProvider, stringProvider,
   * timelineMediaSizeProvider, avatarSizeProvider, locationPinProvider and urlMapProvider are
   * Provider wrappers whose names match the type they supply. In newInstance the same names refer
   * to the resolved objects instead.
   */
  private final Provider<ColorProvider> colorProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider;

  /**
   * This is the only provider that get() never calls directly. It is wrapped by DoubleCheck.lazy,
   * so MessageItemFactory decides when, or whether, the renderer is resolved.
   */
  private final Provider<EventHtmlRenderer> htmlRendererProvider;

  private final Provider<VectorHtmlCompressor> htmlCompressorProvider;

  /**
   * Supplies the nested EventTextRenderer.Factory type rather than an EventTextRenderer.
   * pillsPostProcessorFactoryProvider likewise supplies PillsPostProcessor.Factory. Both are
   * resolved eagerly in get(), like every field except the HTML renderer provider.
   */
  private final Provider<EventTextRenderer.Factory> textRendererFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  private final Provider<VideoContentRenderer> videoContentRendererProvider;

  private final Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider;

  private final Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

  private final Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider;

  private final Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider;

  private final Provider<DefaultItemFactory> defaultItemFactoryProvider;

  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider;

  private final Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider;

  private final Provider<SpanUtils> spanUtilsProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider;

  private final Provider<LocationPinProvider> locationPinProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<UrlMapProvider> urlMapProvider;

  /**
   * These three item-related factory providers are resolved eagerly in get(), in contrast to the
   * lazily wrapped HTML renderer. Each MessageItemFactory built therefore receives whatever these
   * providers return at that moment.
   */
  private final Provider<LiveLocationShareMessageItemFactory> liveLocationShareMessageItemFactoryProvider;

  private final Provider<PollItemViewStateFactory> pollItemViewStateFactoryProvider;

  private final Provider<VoiceBroadcastItemFactory> voiceBroadcastItemFactoryProvider;

  private final Provider<ProcessBodyOfReplyToEventUseCase> processBodyOfReplyToEventUseCaseProvider;

  /**
   * Stores the thirty providers without calling or checking any of them. A null provider only
   * shows up when get() dereferences it, as a NullPointerException. The parameters share the field
   * names, hence the this qualifier on each assignment.
   */
  public MessageItemFactory_Factory(Provider<LocalFilesHelper> localFilesHelperProvider,
      Provider<ColorProvider> colorProvider, Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<EventHtmlRenderer> htmlRendererProvider,
      Provider<VectorHtmlCompressor> htmlCompressorProvider,
      Provider<EventTextRenderer.Factory> textRendererFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<VideoContentRenderer> videoContentRendererProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<DefaultItemFactory> defaultItemFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<SpanUtils> spanUtilsProvider, Provider<Session> sessionProvider,
      Provider<Clock> clockProvider,
      Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<LocationPinProvider> locationPinProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<UrlMapProvider> urlMapProvider,
      Provider<LiveLocationShareMessageItemFactory> liveLocationShareMessageItemFactoryProvider,
      Provider<PollItemViewStateFactory> pollItemViewStateFactoryProvider,
      Provider<VoiceBroadcastItemFactory> voiceBroadcastItemFactoryProvider,
      Provider<ProcessBodyOfReplyToEventUseCase> processBodyOfReplyToEventUseCaseProvider) {
    this.localFilesHelperProvider = localFilesHelperProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.timelineMediaSizeProvider = timelineMediaSizeProvider;
    this.htmlRendererProvider = htmlRendererProvider;
    this.htmlCompressorProvider = htmlCompressorProvider;
    this.textRendererFactoryProvider = textRendererFactoryProvider;
    this.stringProvider = stringProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.videoContentRendererProvider = videoContentRendererProvider;
    this.messageInformationDataFactoryProvider = messageInformationDataFactoryProvider;
    this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
    this.contentUploadStateTrackerBinderProvider = contentUploadStateTrackerBinderProvider;
    this.contentDownloadStateTrackerBinderProvider = contentDownloadStateTrackerBinderProvider;
    this.defaultItemFactoryProvider = defaultItemFactoryProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.pillsPostProcessorFactoryProvider = pillsPostProcessorFactoryProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.spanUtilsProvider = spanUtilsProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.audioMessagePlaybackTrackerProvider = audioMessagePlaybackTrackerProvider;
    this.locationPinProvider = locationPinProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.urlMapProvider = urlMapProvider;
    this.liveLocationShareMessageItemFactoryProvider = liveLocationShareMessageItemFactoryProvider;
    this.pollItemViewStateFactoryProvider = pollItemViewStateFactoryProvider;
    this.voiceBroadcastItemFactoryProvider = voiceBroadcastItemFactoryProvider;
    this.processBodyOfReplyToEventUseCaseProvider = processBodyOfReplyToEventUseCaseProvider;
  }

  @Override
  public MessageItemFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in the constructor's
    // parameter order. If any get() throws, the later providers are not queried and nothing is
    // constructed. DoubleCheck.lazy wraps htmlRendererProvider in a Lazy that calls the provider
    // at most once, on its own first get(), and then caches the result. Because a new Lazy is made
    // on each call here, that caching belongs to one MessageItemFactory and is not shared.
    // Example: two calls to get() yield two factories with two Lazy wrappers, so the renderer
    // provider may be queried up to twice, once per wrapper that is used.
    return newInstance(localFilesHelperProvider.get(), colorProvider.get(), dimensionConverterProvider.get(), timelineMediaSizeProvider.get(), DoubleCheck.lazy(htmlRendererProvider), htmlCompressorProvider.get(), textRendererFactoryProvider.get(), stringProvider.get(), imageContentRendererProvider.get(), videoContentRendererProvider.get(), messageInformationDataFactoryProvider.get(), messageItemAttributesFactoryProvider.get(), contentUploadStateTrackerBinderProvider.get(), contentDownloadStateTrackerBinderProvider.get(), defaultItemFactoryProvider.get(), noticeItemFactoryProvider.get(), avatarSizeProvider.get(), pillsPostProcessorFactoryProvider.get(), lightweightSettingsStorageProvider.get(), spanUtilsProvider.get(), sessionProvider.get(), clockProvider.get(), audioMessagePlaybackTrackerProvider.get(), locationPinProvider.get(), vectorPreferencesProvider.get(), urlMapProvider.get(), liveLocationShareMessageItemFactoryProvider.get(), pollItemViewStateFactoryProvider.get(), voiceBroadcastItemFactoryProvider.get(), processBodyOfReplyToEventUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only forwards the thirty providers in the same
   * order, so nothing is resolved yet and the positional rules of the constructor apply unchanged.
   */
  public static MessageItemFactory_Factory create(
      Provider<LocalFilesHelper> localFilesHelperProvider, Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<EventHtmlRenderer> htmlRendererProvider,
      Provider<VectorHtmlCompressor> htmlCompressorProvider,
      Provider<EventTextRenderer.Factory> textRendererFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<VideoContentRenderer> videoContentRendererProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<DefaultItemFactory> defaultItemFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<SpanUtils> spanUtilsProvider, Provider<Session> sessionProvider,
      Provider<Clock> clockProvider,
      Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<LocationPinProvider> locationPinProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<UrlMapProvider> urlMapProvider,
      Provider<LiveLocationShareMessageItemFactory> liveLocationShareMessageItemFactoryProvider,
      Provider<PollItemViewStateFactory> pollItemViewStateFactoryProvider,
      Provider<VoiceBroadcastItemFactory> voiceBroadcastItemFactoryProvider,
      Provider<ProcessBodyOfReplyToEventUseCase> processBodyOfReplyToEventUseCaseProvider) {
    return new MessageItemFactory_Factory(localFilesHelperProvider, colorProvider, dimensionConverterProvider, timelineMediaSizeProvider, htmlRendererProvider, htmlCompressorProvider, textRendererFactoryProvider, stringProvider, imageContentRendererProvider, videoContentRendererProvider, messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, contentUploadStateTrackerBinderProvider, contentDownloadStateTrackerBinderProvider, defaultItemFactoryProvider, noticeItemFactoryProvider, avatarSizeProvider, pillsPostProcessorFactoryProvider, lightweightSettingsStorageProvider, spanUtilsProvider, sessionProvider, clockProvider, audioMessagePlaybackTrackerProvider, locationPinProvider, vectorPreferencesProvider, urlMapProvider, liveLocationShareMessageItemFactoryProvider, pollItemViewStateFactoryProvider, voiceBroadcastItemFactoryProvider, processBodyOfReplyToEventUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies, plus the Lazy renderer, and calls the constructor
   * directly. A caller holding the objects can thus build a MessageItemFactory without any
   * providers. Arguments are matched by position. Adding or reordering a constructor dependency
   * means updating this parameter list, get(), create(), the constructor and the fields together,
   * or the lists drift out of step.
   */
  public static MessageItemFactory newInstance(LocalFilesHelper localFilesHelper,
      ColorProvider colorProvider, DimensionConverter dimensionConverter,
      TimelineMediaSizeProvider timelineMediaSizeProvider,
      Lazy<EventHtmlRenderer> htmlRenderer, VectorHtmlCompressor htmlCompressor,
      EventTextRenderer.Factory textRendererFactory, StringProvider stringProvider,
      ImageContentRenderer imageContentRenderer, VideoContentRenderer videoContentRenderer,
      MessageInformationDataFactory messageInformationDataFactory,
      MessageItemAttributesFactory messageItemAttributesFactory,
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder,
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder,
      DefaultItemFactory defaultItemFactory, NoticeItemFactory noticeItemFactory,
      AvatarSizeProvider avatarSizeProvider,
      PillsPostProcessor.Factory pillsPostProcessorFactory,
      LightweightSettingsStorage lightweightSettingsStorage, SpanUtils spanUtils, Session session,
      Clock clock, AudioMessagePlaybackTracker audioMessagePlaybackTracker,
      LocationPinProvider locationPinProvider, VectorPreferences vectorPreferences,
      UrlMapProvider urlMapProvider,
      LiveLocationShareMessageItemFactory liveLocationShareMessageItemFactory,
      PollItemViewStateFactory pollItemViewStateFactory,
      VoiceBroadcastItemFactory voiceBroadcastItemFactory,
      ProcessBodyOfReplyToEventUseCase processBodyOfReplyToEventUseCase) {
    // The Lazy is passed through unchanged, so resolving the HTML renderer stays with
    // MessageItemFactory rather than happening here.
    return new MessageItemFactory(localFilesHelper, colorProvider, dimensionConverter, timelineMediaSizeProvider, htmlRenderer, htmlCompressor, textRendererFactory, stringProvider, imageContentRenderer, videoContentRenderer, messageInformationDataFactory, messageItemAttributesFactory, contentUploadStateTrackerBinder, contentDownloadStateTrackerBinder, defaultItemFactory, noticeItemFactory, avatarSizeProvider, pillsPostProcessorFactory, lightweightSettingsStorage, spanUtils, session, clock, audioMessagePlaybackTracker, locationPinProvider, vectorPreferences, urlMapProvider, liveLocationShareMessageItemFactory, pollItemViewStateFactory, voiceBroadcastItemFactory, processBodyOfReplyToEventUseCase);
  }
}
