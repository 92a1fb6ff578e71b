/*
 * Adapts AutoCompleter_Factory to the AutoCompleter.Factory interface: create forwards roomId and
 * isThread to the delegate's get, and the two static methods each wrap one new adapter in an
 * InstanceFactory, whose provider hands back that same adapter every time.
 */
package im.vector.app.features.home.room.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AutoCompleter_Factory_Impl implements AutoCompleter.Factory {
  private final AutoCompleter_Factory delegateFactory;

  AutoCompleter_Factory_Impl(AutoCompleter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutoCompleter create(String roomId, boolean isThread) {
    return delegateFactory.get(roomId, isThread);
  }

  public static Provider<AutoCompleter.Factory> create(AutoCompleter_Factory delegateFactory) {
    return InstanceFactory.create(new AutoCompleter_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AutoCompleter.Factory> createFactoryProvider(AutoCompleter_Factory delegateFactory) {
    return InstanceFactory.create(new AutoCompleter_Factory_Impl(delegateFactory));
  }
}
