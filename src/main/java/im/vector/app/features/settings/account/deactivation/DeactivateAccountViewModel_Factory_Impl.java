/*
 * Adapts DeactivateAccountViewModel_Factory to the DeactivateAccountViewModel.Factory interface,
 * forwarding each create call to the delegate's get with the same state.
 */
package im.vector.app.features.settings.account.deactivation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeactivateAccountViewModel_Factory_Impl implements DeactivateAccountViewModel.Factory {
  private final DeactivateAccountViewModel_Factory delegateFactory;

  DeactivateAccountViewModel_Factory_Impl(DeactivateAccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeactivateAccountViewModel create(DeactivateAccountViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps a new adapter in an InstanceFactory, which returns that same adapter on every get.
   * createFactoryProvider below does the same but is typed as Dagger's own Provider.
   */
  public static Provider<DeactivateAccountViewModel.Factory> create(
      DeactivateAccountViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeactivateAccountViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DeactivateAccountViewModel.Factory> createFactoryProvider(
      DeactivateAccountViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeactivateAccountViewModel_Factory_Impl(delegateFactory));
  }
}
