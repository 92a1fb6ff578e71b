/*
 * Supplies ChatEffectManager instances through Dagger's Factory interface: get asks the Clock
 * provider for a clock and passes it to newInstance, which calls the constructor, so each get
 * builds a new manager; create only wraps the provider.
 */
package im.vector.app.features.home.room.detail;

import dagger.internal.Factory;

import im.vector.lib.core.utils.timer.Clock;

import javax.inject.Provider;

public final class ChatEffectManager_Factory implements Factory<ChatEffectManager> {
  private final Provider<Clock> clockProvider;

  public ChatEffectManager_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public ChatEffectManager get() {
    return newInstance(clockProvider.get());
  }

  public static ChatEffectManager_Factory create(Provider<Clock> clockProvider) {
    return new ChatEffectManager_Factory(clockProvider);
  }

  public static ChatEffectManager newInstance(Clock clock) {
    return new ChatEffectManager(clock);
  }
}
