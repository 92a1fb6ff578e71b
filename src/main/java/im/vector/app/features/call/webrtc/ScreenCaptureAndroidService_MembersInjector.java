/*
 * Fills the notificationUtils and clock fields of a ScreenCaptureAndroidService that already
 * exists, using Dagger's member injection. Each injectMembers call asks each provider for one
 * value and hands it to the matching static setter, notification utils before clock.
 */
package im.vector.app.features.call.webrtc;

import dagger.MembersInjector;

import im.vector.app.features.notifications.NotificationUtils;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

public final class ScreenCaptureAndroidService_MembersInjector implements MembersInjector<ScreenCaptureAndroidService> {
  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<Clock> clockProvider;

  public ScreenCaptureAndroidService_MembersInjector(Provider<NotificationUtils> notificationUtilsProvider,
      Provider<Clock> clockProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<ScreenCaptureAndroidService> create(
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Clock> clockProvider) {
    return new ScreenCaptureAndroidService_MembersInjector(notificationUtilsProvider, clockProvider);
  }

  @Override
  public void injectMembers(ScreenCaptureAndroidService instance) {
    // No null check is made here, so whatever each provider returns is written straight into the
    // service's field.
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectClock(instance, clockProvider.get());
  }

  /**
   * Takes the value itself rather than a provider, so it can be called without an injector object.
   */
  public static void injectNotificationUtils(ScreenCaptureAndroidService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  public static void injectClock(ScreenCaptureAndroidService instance, Clock clock) {
    instance.clock = clock;
  }
}
