package im.vector.app.features.notifications;

/**
 * The component implements this to fill the injected fields of an existing NotificationBroadcastReceiver.
 */
public interface NotificationBroadcastReceiver_GeneratedInjector {
  void injectNotificationBroadcastReceiver(NotificationBroadcastReceiver notificationBroadcastReceiver);
}
