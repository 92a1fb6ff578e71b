/*
 * Supplies NotificationUtils objects to Dagger from six providers: Context, string resources,
 * VectorPreferences, a Clock, NotificationActionIds and build metadata. get() reads each provider
 * once and hands the values to newInstance, which calls the NotificationUtils constructor in the
 * same order; the constructor and create() only store the providers.
 */
package im.vector.app.features.notifications;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.resources.BuildMeta;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

public final class NotificationUtils_Factory implements Factory<NotificationUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<Clock> clockProvider;

  /**
   * NotificationActionIds is also injected into NotificationBroadcastReceiver; whether both
   * receive one object depends on the binding, not on this factory.
   */
  private final Provider<NotificationActionIds> actionIdsProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public NotificationUtils_Factory(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Clock> clockProvider,
      Provider<NotificationActionIds> actionIdsProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.clockProvider = clockProvider;
    this.actionIdsProvider = actionIdsProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public NotificationUtils get() {
    // Builds a new NotificationUtils on each call; if a provider throws, the constructor never
    // runs, though the providers before it have already been read.
    return newInstance(contextProvider.get(), stringProvider.get(), vectorPreferencesProvider.get(), clockProvider.get(), actionIdsProvider.get(), buildMetaProvider.get());
  }

  public static NotificationUtils_Factory create(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Clock> clockProvider,
      Provider<NotificationActionIds> actionIdsProvider, Provider<BuildMeta> buildMetaProvider) {
    return new NotificationUtils_Factory(contextProvider, stringProvider, vectorPreferencesProvider, clockProvider, actionIdsProvider, buildMetaProvider);
  }

  public static NotificationUtils newInstance(Context context, StringProvider stringProvider,
      VectorPreferences vectorPreferences, Clock clock, NotificationActionIds actionIds,
      BuildMeta buildMeta) {
    return new NotificationUtils(context, stringProvider, vectorPreferences, clock, actionIds, buildMeta);
  }
}
