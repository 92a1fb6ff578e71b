package im.vector.app.features.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import im.vector.app.core.di.Injector;

/**
 * Base of NotificationBroadcastReceiver in the Hilt shape: injects the receiver through the
 * component's {@link NotificationBroadcastReceiver_GeneratedInjector} when a broadcast arrives.
 */
public abstract class Hilt_NotificationBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      injected = true;
      ((NotificationBroadcastReceiver_GeneratedInjector) Injector.get(context)).injectNotificationBroadcastReceiver((NotificationBroadcastReceiver) this);
    }
  }
}
