/*
 * Bridges CallTransferViewModel.Factory to delegateFactory: create passes the
 * CallTransferViewState straight to delegateFactory.get, which adds the injected dependencies and
 * returns the view model.
 */
package im.vector.app.features.call.transfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CallTransferViewModel_Factory_Impl implements CallTransferViewModel.Factory {
  private final CallTransferViewModel_Factory delegateFactory;

  CallTransferViewModel_Factory_Impl(CallTransferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CallTransferViewModel create(CallTransferViewState value0) {
    return delegateFactory.get(value0);
  }

  /**
   * Each call builds one adapter and wraps it with InstanceFactory, whose provider returns that
   * same adapter on every get; createFactoryProvider differs only in returning
   * dagger.internal.Provider.
   */
  public static Provider<CallTransferViewModel.Factory> create(
      CallTransferViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CallTransferViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CallTransferViewModel.Factory> createFactoryProvider(
      CallTransferViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CallTransferViewModel_Factory_Impl(delegateFactory));
  }
}
