/*
 * Builds PopupAlertManager instances for Dagger. The factory keeps providers for a Clock and a
 * StringProvider, and each get() call reads both and passes the values to newInstance, which calls
 * the constructor directly.
 */
package im.vector.app.features.popup;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

public final class PopupAlertManager_Factory implements Factory<PopupAlertManager> {
  private final Provider<Clock> clockProvider;

  private final Provider<StringProvider> stringProvider;

  public PopupAlertManager_Factory(Provider<Clock> clockProvider,
      Provider<StringProvider> stringProvider) {
    this.clockProvider = clockProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PopupAlertManager get() {
    // Each call builds a new PopupAlertManager, because this factory keeps no instance of its own
    // and reads both providers again on every call.
    return newInstance(clockProvider.get(), stringProvider.get());
  }

  public static PopupAlertManager_Factory create(Provider<Clock> clockProvider,
      Provider<StringProvider> stringProvider) {
    return new PopupAlertManager_Factory(clockProvider, stringProvider);
  }

  public static PopupAlertManager newInstance(Clock clock, StringProvider stringProvider) {
    return new PopupAlertManager(clock, stringProvider);
  }
}
