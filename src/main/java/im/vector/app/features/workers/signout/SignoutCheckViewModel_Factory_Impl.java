/*
 * Implements SignoutCheckViewModel.Factory by delegation: create forwards the initial view state
 * to SignoutCheckViewModel_Factory.get and returns the view model built from it. The static
 * methods each wrap a new adapter in InstanceFactory, so the provider they return hands out that
 * same adapter every time.
 */
package im.vector.app.features.workers.signout;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignoutCheckViewModel_Factory_Impl implements SignoutCheckViewModel.Factory {
  private final SignoutCheckViewModel_Factory delegateFactory;

  SignoutCheckViewModel_Factory_Impl(SignoutCheckViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignoutCheckViewModel create(SignoutCheckViewState initialState) {
    // No state is kept here, so each call builds a separate view model through the delegate.
    return delegateFactory.get(initialState);
  }

  public static Provider<SignoutCheckViewModel.Factory> create(
      SignoutCheckViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SignoutCheckViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<SignoutCheckViewModel.Factory> createFactoryProvider(
      SignoutCheckViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SignoutCheckViewModel_Factory_Impl(delegateFactory));
  }
}
