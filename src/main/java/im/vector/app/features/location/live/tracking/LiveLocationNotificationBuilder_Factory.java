/*
 * Builds a LiveLocationNotificationBuilder for Dagger. The constructor stores the four Provider
 * fields once. Each get() call then pulls a value from every provider and passes them to the
 * builder's constructor. Whether those values are shared or new on each call depends on how each
 * Provider is bound, not on this class.
 */
package im.vector.app.features.location.live.tracking;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.notifications.NotificationActionIds;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

public final class LiveLocationNotificationBuilder_Factory implements Factory<LiveLocationNotificationBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<NotificationActionIds> actionIdsProvider;

  public LiveLocationNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider, Provider<Clock> clockProvider,
      Provider<NotificationActionIds> actionIdsProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.clockProvider = clockProvider;
    this.actionIdsProvider = actionIdsProvider;
  }

  /**
   * The providers are queried in constructor-argument order. Each call yields a new builder,
   * because newInstance always uses new.
   */
  @Override
  public LiveLocationNotificationBuilder get() {
    return newInstance(contextProvider.get(), stringProvider.get(), clockProvider.get(), actionIdsProvider.get());
  }

  public static LiveLocationNotificationBuilder_Factory create(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider, Provider<Clock> clockProvider,
      Provider<NotificationActionIds> actionIdsProvider) {
    return new LiveLocationNotificationBuilder_Factory(contextProvider, stringProvider, clockProvider, actionIdsProvider);
  }

  /**
   * Being static, this lets callers that already hold the four dependencies build the object
   * without any Provider.
   */
  public static LiveLocationNotificationBuilder newInstance(Context context,
      StringProvider stringProvider, Clock clock, NotificationActionIds actionIds) {
    return new LiveLocationNotificationBuilder(context, stringProvider, clock, actionIds);
  }
}
