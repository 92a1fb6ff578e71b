/*
 * Fills the five dependency fields of a CallAndroidService that already exists. injectMembers asks
 * each stored Provider once for a value, in the fixed order notification utilities, call manager,
 * avatar renderer, alert manager, ringtone utilities, and writes it with the matching static
 * inject method. The service object is built elsewhere; this code only assigns its fields, and the
 * static inject methods can also be called alone to set a single field.
 */
package im.vector.app.core.services;

import dagger.MembersInjector;

import im.vector.app.core.utils.RingtoneUtils;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.notifications.NotificationUtils;
import im.vector.app.features.popup.PopupAlertManager;

import javax.inject.Provider;

public final class CallAndroidService_MembersInjector implements MembersInjector<CallAndroidService> {
  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<WebRtcCallManager> callManagerProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<PopupAlertManager> alertManagerProvider;

  private final Provider<RingtoneUtils> ringtoneUtilsProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs, so a provider
   * that would fail is not noticed here.
   */
  public CallAndroidService_MembersInjector(
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<PopupAlertManager> alertManagerProvider,
      Provider<RingtoneUtils> ringtoneUtilsProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.callManagerProvider = callManagerProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.ringtoneUtilsProvider = ringtoneUtilsProvider;
  }

  public static MembersInjector<CallAndroidService> create(
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<PopupAlertManager> alertManagerProvider,
      Provider<RingtoneUtils> ringtoneUtilsProvider) {
    return new CallAndroidService_MembersInjector(notificationUtilsProvider, callManagerProvider, avatarRendererProvider, alertManagerProvider, ringtoneUtilsProvider);
  }

  /**
   * Each call requests a new value from every provider, so injecting the same service twice
   * overwrites all five fields; if a get() throws, the fields set before it keep their new values
   * and the later ones stay as they were.
   */
  @Override
  public void injectMembers(CallAndroidService instance) {
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectCallManager(instance, callManagerProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectAlertManager(instance, alertManagerProvider.get());
    injectRingtoneUtils(instance, ringtoneUtilsProvider.get());
  }

  /**
   * Writes the field directly, which needs it to be visible from this package rather than private;
   * there is no null check, so null is stored as given.
   */
  public static void injectNotificationUtils(CallAndroidService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  public static void injectCallManager(CallAndroidService instance,
      WebRtcCallManager callManager) {
    instance.callManager = callManager;
  }

  public static void injectAvatarRenderer(CallAndroidService instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectAlertManager(CallAndroidService instance,
      PopupAlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  public static void injectRingtoneUtils(CallAndroidService instance,
      RingtoneUtils ringtoneUtils) {
    instance.ringtoneUtils = ringtoneUtils;
  }
}
