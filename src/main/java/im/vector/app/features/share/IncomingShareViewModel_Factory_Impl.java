/*
 * Adapts a Dagger-built factory to the IncomingShareViewModel.Factory interface: create(state)
 * hands the state to the delegate's get. Both static methods wrap one adapter in an
 * InstanceFactory, so every lookup through that provider returns the same adapter.
 */
package im.vector.app.features.share;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class IncomingShareViewModel_Factory_Impl implements IncomingShareViewModel.Factory {
  private final IncomingShareViewModel_Factory delegateFactory;

  IncomingShareViewModel_Factory_Impl(IncomingShareViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IncomingShareViewModel create(IncomingShareViewState state) {
    return delegateFactory.get(state);
  }

  public static Provider<IncomingShareViewModel.Factory> create(
      IncomingShareViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IncomingShareViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<IncomingShareViewModel.Factory> createFactoryProvider(
      IncomingShareViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IncomingShareViewModel_Factory_Impl(delegateFactory));
  }
}
