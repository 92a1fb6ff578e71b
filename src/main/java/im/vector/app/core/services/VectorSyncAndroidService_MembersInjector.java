/*
 * Assigns the notification utilities, Matrix instance and clock to a VectorSyncAndroidService that
 * already exists: injectMembers pulls one value from each stored Provider, in that order, and sets
 * the matching field through a static inject method, which other code can also call on its own.
 */
package im.vector.app.core.services;

import dagger.MembersInjector;

import im.vector.app.features.notifications.NotificationUtils;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.Matrix;

public final class VectorSyncAndroidService_MembersInjector implements MembersInjector<VectorSyncAndroidService> {
  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<Matrix> matrixProvider;

  private final Provider<Clock> clockProvider;

  public VectorSyncAndroidService_MembersInjector(
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Matrix> matrixProvider,
      Provider<Clock> clockProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.matrixProvider = matrixProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<VectorSyncAndroidService> create(
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Matrix> matrixProvider,
      Provider<Clock> clockProvider) {
    return new VectorSyncAndroidService_MembersInjector(notificationUtilsProvider, matrixProvider, clockProvider);
  }

  /**
   * Providers are read one after another; if the Matrix provider throws, notificationUtils is
   * already set while matrix and clock keep their previous values.
   */
  @Override
  public void injectMembers(VectorSyncAndroidService instance) {
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectMatrix(instance, matrixProvider.get());
    injectClock(instance, clockProvider.get());
  }

  public static void injectNotificationUtils(VectorSyncAndroidService instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  public static void injectMatrix(VectorSyncAndroidService instance, Matrix matrix) {
    instance.matrix = matrix;
  }

  /**
   * Assigns the field directly with no check, so the service reads whatever Clock object is passed
   * here.
   */
  public static void injectClock(VectorSyncAndroidService instance, Clock clock) {
    instance.clock = clock;
  }
}
