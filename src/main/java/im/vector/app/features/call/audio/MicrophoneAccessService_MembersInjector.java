/*
 * Fills the notificationUtils and clock fields of an already constructed MicrophoneAccessService,
 * so the service receives these dependencies by field assignment rather than through its
 * constructor. injectMembers reads each provider once per call and assigns in a fixed order:
 * notification utilities first, then the clock.
 */
package im.vector.app.features.call.audio;

import dagger.MembersInjector;

import im.vector.app.features.notifications.NotificationUtils;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

public final class MicrophoneAccessService_MembersInjector implements MembersInjector<MicrophoneAccessService> {
  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<Clock> clockProvider;

  public MicrophoneAccessService_MembersInjector(
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Clock> clockProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<MicrophoneAccessService> create(
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Clock> clockProvider) {
    return new MicrophoneAccessService_MembersInjector(notificationUtilsProvider, clockProvider);
  }

  @Override
  public void injectMembers(MicrophoneAccessService instance) {
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectClock(instance, clockProvider.get());
  }

  /**
   * The static setters let callers inject a single field. They write straight to the instance, so
   * these fields cannot be private.
   */
  public static void injectNotificationUtils(MicrophoneAccessService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  public static void injectClock(MicrophoneAccessService instance, Clock clock) {
    instance.clock = clock;
  }
}
