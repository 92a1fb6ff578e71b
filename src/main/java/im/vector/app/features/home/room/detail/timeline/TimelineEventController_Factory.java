/*
 * Supplies TimelineEventController instances to Dagger by holding one Provider for each of the
 * controller's fourteen constructor dependencies. The constructor and create() only store the
 * providers and resolve nothing, so building the factory places no ordering demand on the
 * dependencies. Each get() asks every provider for a value in the fixed parameter order and hands
 * the values to newInstance, which calls the controller constructor directly. Whether two get()
 * calls share dependency objects depends on how each provider is scoped, not on this class.
 */
package im.vector.app.features.home.room.detail.timeline;

import android.os.Handler;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.factory.MergedHeaderItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.ReadReceiptsItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactory;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ReactionsSummaryFactory;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class TimelineEventController_Factory implements Factory<TimelineEventController> {
  /**
   * Each field below holds the provider for one controller dependency; none is read until get()
   * runs.
   */
  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider;

  private final Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider;

  private final Provider<TimelineItemFactory> timelineItemFactoryProvider;

  /**
   * Despite the missing Provider suffix, this field is a Provider<TimelineMediaSizeProvider>, not
   * the size provider itself; get() must call it like the others.
   */
  private final Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider;

  private final Provider<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Supplies the android.os.Handler forwarded as the controller's backgroundHandler argument; the
   * thread it posts to is set by whatever binding supplies it.
   */
  private final Provider<Handler> backgroundHandlerProvider;

  private final Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider;

  private final Provider<ReadReceiptsItemFactory> readReceiptsItemFactoryProvider;

  /**
   * Holds a ReactionsSummaryFactory provider even though the name says reactionList; newInstance
   * receives its value as the reactionListFactory argument.
   */
  private final Provider<ReactionsSummaryFactory> reactionListFactoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * Only stores references and rejects nothing, so a null provider is noticed only when get()
   * tries to call it.
   */
  public TimelineEventController_Factory(Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<TimelineItemFactory> timelineItemFactoryProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider,
      Provider<Session> sessionProvider, Provider<Handler> backgroundHandlerProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      Provider<ReadReceiptsItemFactory> readReceiptsItemFactoryProvider,
      Provider<ReactionsSummaryFactory> reactionListFactoryProvider,
      Provider<Clock> clockProvider, Provider<AvatarRenderer> avatarRendererProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.contentUploadStateTrackerBinderProvider = contentUploadStateTrackerBinderProvider;
    this.contentDownloadStateTrackerBinderProvider = contentDownloadStateTrackerBinderProvider;
    this.timelineItemFactoryProvider = timelineItemFactoryProvider;
    this.timelineMediaSizeProvider = timelineMediaSizeProvider;
    this.mergedHeaderItemFactoryProvider = mergedHeaderItemFactoryProvider;
    this.sessionProvider = sessionProvider;
    this.backgroundHandlerProvider = backgroundHandlerProvider;
    this.timelineEventVisibilityHelperProvider = timelineEventVisibilityHelperProvider;
    this.readReceiptsItemFactoryProvider = readReceiptsItemFactoryProvider;
    this.reactionListFactoryProvider = reactionListFactoryProvider;
    this.clockProvider = clockProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public TimelineEventController get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later providers
    // are never asked and no controller is built. A new controller is created on every call.
    return newInstance(dateFormatterProvider.get(), vectorPreferencesProvider.get(), contentUploadStateTrackerBinderProvider.get(), contentDownloadStateTrackerBinderProvider.get(), timelineItemFactoryProvider.get(), timelineMediaSizeProvider.get(), mergedHeaderItemFactoryProvider.get(), sessionProvider.get(), backgroundHandlerProvider.get(), timelineEventVisibilityHelperProvider.get(), readReceiptsItemFactoryProvider.get(), reactionListFactoryProvider.get(), clockProvider.get(), avatarRendererProvider.get());
  }

  /**
   * Gives the same result as the public constructor with the same arguments; it is a static entry
   * point for wiring code.
   */
  public static TimelineEventController_Factory create(Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<TimelineItemFactory> timelineItemFactoryProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider,
      Provider<Session> sessionProvider, Provider<Handler> backgroundHandlerProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider,
      Provider<ReadReceiptsItemFactory> readReceiptsItemFactoryProvider,
      Provider<ReactionsSummaryFactory> reactionListFactoryProvider,
      Provider<Clock> clockProvider, Provider<AvatarRenderer> avatarRendererProvider) {
    return new TimelineEventController_Factory(dateFormatterProvider, vectorPreferencesProvider, contentUploadStateTrackerBinderProvider, contentDownloadStateTrackerBinderProvider, timelineItemFactoryProvider, timelineMediaSizeProvider, mergedHeaderItemFactoryProvider, sessionProvider, backgroundHandlerProvider, timelineEventVisibilityHelperProvider, readReceiptsItemFactoryProvider, reactionListFactoryProvider, clockProvider, avatarRendererProvider);
  }

  /**
   * Takes values that are already resolved, so a controller can be built without any Provider;
   * every argument goes to the TimelineEventController constructor in the same position.
   */
  public static TimelineEventController newInstance(VectorDateFormatter dateFormatter,
      VectorPreferences vectorPreferences,
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder,
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder,
      TimelineItemFactory timelineItemFactory,
      TimelineMediaSizeProvider timelineMediaSizeProvider,
      MergedHeaderItemFactory mergedHeaderItemFactory, Session session, Handler backgroundHandler,
      TimelineEventVisibilityHelper timelineEventVisibilityHelper,
      ReadReceiptsItemFactory readReceiptsItemFactory,
      ReactionsSummaryFactory reactionListFactory, Clock clock, AvatarRenderer avatarRenderer) {
    return new TimelineEventController(dateFormatter, vectorPreferences, contentUploadStateTrackerBinder, contentDownloadStateTrackerBinder, timelineItemFactory, timelineMediaSizeProvider, mergedHeaderItemFactory, session, backgroundHandler, timelineEventVisibilityHelper, readReceiptsItemFactory, reactionListFactory, clock, avatarRenderer);
  }
}
