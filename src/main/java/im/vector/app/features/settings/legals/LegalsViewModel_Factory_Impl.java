/*
 * Adapts LegalsViewModel_Factory to the LegalsViewModel.Factory interface: create passes the
 * caller's LegalsState to the delegate's get. Both static methods wrap a single new adapter in an
 * InstanceFactory so every lookup returns that one adapter, and they differ only in whether the
 * result is typed as a javax or a dagger.internal provider.
 */
package im.vector.app.features.settings.legals;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LegalsViewModel_Factory_Impl implements LegalsViewModel.Factory {
  private final LegalsViewModel_Factory delegateFactory;

  LegalsViewModel_Factory_Impl(LegalsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LegalsViewModel create(LegalsState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<LegalsViewModel.Factory> create(LegalsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LegalsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LegalsViewModel.Factory> createFactoryProvider(
      LegalsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LegalsViewModel_Factory_Impl(delegateFactory));
  }
}
