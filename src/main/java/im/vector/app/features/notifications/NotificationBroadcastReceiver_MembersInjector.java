/*
 * Fills the injected fields of an existing NotificationBroadcastReceiver: drawer manager, session
 * holder, analytics tracker, clock, notification action ids and call manager. The injector keeps
 * one Provider per field. injectMembers reads each provider once and writes the result onto the
 * receiver through a matching static inject method. The receiver must already exist, and these
 * fields receive nothing from here until injectMembers has run on it.
 */
package im.vector.app.features.notifications;

import dagger.MembersInjector;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

public final class NotificationBroadcastReceiver_MembersInjector implements MembersInjector<NotificationBroadcastReceiver> {
  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<NotificationActionIds> actionIdsProvider;

  private final Provider<WebRtcCallManager> callManagerProvider;

  public NotificationBroadcastReceiver_MembersInjector(
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Clock> clockProvider,
      Provider<NotificationActionIds> actionIdsProvider,
      Provider<WebRtcCallManager> callManagerProvider) {
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.clockProvider = clockProvider;
    this.actionIdsProvider = actionIdsProvider;
    this.callManagerProvider = callManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface rather than the concrete class,
   * since callers only need injectMembers.
   */
  public static MembersInjector<NotificationBroadcastReceiver> create(
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Clock> clockProvider,
      Provider<NotificationActionIds> actionIdsProvider,
      Provider<WebRtcCallManager> callManagerProvider) {
    return new NotificationBroadcastReceiver_MembersInjector(notificationDrawerManagerProvider, activeSessionHolderProvider, analyticsTrackerProvider, clockProvider, actionIdsProvider, callManagerProvider);
  }

  /**
   * Sets the six fields in a fixed order with one provider read each; if a provider throws, the
   * fields before it stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(NotificationBroadcastReceiver instance) {
    injectNotificationDrawerManager(instance, notificationDrawerManagerProvider.get());
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectClock(instance, clockProvider.get());
    injectActionIds(instance, actionIdsProvider.get());
    injectCallManager(instance, callManagerProvider.get());
  }

  /**
   * Each static inject method writes straight to a receiver field, so those fields must be visible
   * from this package and not final; each can also be called on its own to set a single field.
   */
  public static void injectNotificationDrawerManager(NotificationBroadcastReceiver instance,
      NotificationDrawerManager notificationDrawerManager) {
    instance.notificationDrawerManager = notificationDrawerManager;
  }

  public static void injectActiveSessionHolder(NotificationBroadcastReceiver instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  public static void injectAnalyticsTracker(NotificationBroadcastReceiver instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * Overwrites whatever clock the receiver held, so running injectMembers twice replaces all six
   * fields with fresh provider values.
   */
  public static void injectClock(NotificationBroadcastReceiver instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectActionIds(NotificationBroadcastReceiver instance,
      NotificationActionIds actionIds) {
    instance.actionIds = actionIds;
  }

  public static void injectCallManager(NotificationBroadcastReceiver instance,
      WebRtcCallManager callManager) {
    instance.callManager = callManager;
  }
}
