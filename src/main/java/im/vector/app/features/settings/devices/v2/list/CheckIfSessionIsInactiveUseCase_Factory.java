/*
 * Creates CheckIfSessionIsInactiveUseCase instances for Dagger. get asks the stored Clock provider
 * for a Clock each time it is called and passes it to newInstance, so every call builds a new use
 * case around whatever Clock the provider returns then.
 */
package im.vector.app.features.settings.devices.v2.list;

import dagger.internal.Factory;

import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

public final class CheckIfSessionIsInactiveUseCase_Factory implements Factory<CheckIfSessionIsInactiveUseCase> {
  private final Provider<Clock> clockProvider;

  public CheckIfSessionIsInactiveUseCase_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public CheckIfSessionIsInactiveUseCase get() {
    return newInstance(clockProvider.get());
  }

  public static CheckIfSessionIsInactiveUseCase_Factory create(Provider<Clock> clockProvider) {
    return new CheckIfSessionIsInactiveUseCase_Factory(clockProvider);
  }

  public static CheckIfSessionIsInactiveUseCase newInstance(Clock clock) {
    return new CheckIfSessionIsInactiveUseCase(clock);
  }
}
