/*
 * Supplies PushRulesUpdater instances to the injection graph by drawing an
 * UpdatePushRulesIfNeededUseCase from its Provider on each get() and passing it to the constructor
 * via newInstance.
 */
package im.vector.app.core.notification;

import dagger.internal.Factory;

import im.vector.app.features.settings.notifications.usecase.UpdatePushRulesIfNeededUseCase;

import javax.inject.Provider;

public final class PushRulesUpdater_Factory implements Factory<PushRulesUpdater> {
  private final Provider<UpdatePushRulesIfNeededUseCase> updatePushRulesIfNeededUseCaseProvider;

  public PushRulesUpdater_Factory(
      Provider<UpdatePushRulesIfNeededUseCase> updatePushRulesIfNeededUseCaseProvider) {
    this.updatePushRulesIfNeededUseCaseProvider = updatePushRulesIfNeededUseCaseProvider;
  }

  @Override
  public PushRulesUpdater get() {
    // Each call constructs a new PushRulesUpdater and consults the provider again.
    return newInstance(updatePushRulesIfNeededUseCaseProvider.get());
  }

  public static PushRulesUpdater_Factory create(
      Provider<UpdatePushRulesIfNeededUseCase> updatePushRulesIfNeededUseCaseProvider) {
    return new PushRulesUpdater_Factory(updatePushRulesIfNeededUseCaseProvider);
  }

  /**
   * Lets code that already holds a use case build the updater without going through a Provider.
   */
  public static PushRulesUpdater newInstance(
      UpdatePushRulesIfNeededUseCase updatePushRulesIfNeededUseCase) {
    return new PushRulesUpdater(updatePushRulesIfNeededUseCase);
  }
}
