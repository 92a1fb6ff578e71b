/*
 * Creates DeleteNotificationSettingsAccountDataUseCase objects, each built from a reader and a
 * writer use case for notification-settings account data. get resolves the two providers and
 * passes the results to newInstance in constructor order. create and the public constructor do the
 * same wiring, and newInstance skips the providers entirely.
 */
package im.vector.app.features.settings.devices.v2.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteNotificationSettingsAccountDataUseCase_Factory implements Factory<DeleteNotificationSettingsAccountDataUseCase> {
  private final Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider;

  private final Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider;

  public DeleteNotificationSettingsAccountDataUseCase_Factory(
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider) {
    this.getNotificationSettingsAccountDataUseCaseProvider = getNotificationSettingsAccountDataUseCaseProvider;
    this.setNotificationSettingsAccountDataUseCaseProvider = setNotificationSettingsAccountDataUseCaseProvider;
  }

  @Override
  public DeleteNotificationSettingsAccountDataUseCase get() {
    // The getter provider is resolved before the setter provider; Java evaluates arguments left to
    // right, so any side effects of the two provider calls happen in that order, and a throw from
    // the first stops the second from running.
    return newInstance(getNotificationSettingsAccountDataUseCaseProvider.get(), setNotificationSettingsAccountDataUseCaseProvider.get());
  }

  public static DeleteNotificationSettingsAccountDataUseCase_Factory create(
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider) {
    return new DeleteNotificationSettingsAccountDataUseCase_Factory(getNotificationSettingsAccountDataUseCaseProvider, setNotificationSettingsAccountDataUseCaseProvider);
  }

  /**
   * Parameter order must match the use case constructor, get first and set second; the two types
   * differ, so swapping them at a call site fails to compile instead of silently miswiring.
   */
  public static DeleteNotificationSettingsAccountDataUseCase newInstance(
      GetNotificationSettingsAccountDataUseCase getNotificationSettingsAccountDataUseCase,
      SetNotificationSettingsAccountDataUseCase setNotificationSettingsAccountDataUseCase) {
    return new DeleteNotificationSettingsAccountDataUseCase(getNotificationSettingsAccountDataUseCase, setNotificationSettingsAccountDataUseCase);
  }
}
