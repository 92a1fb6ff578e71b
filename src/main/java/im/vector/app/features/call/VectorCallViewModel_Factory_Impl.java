/*
 * Implements VectorCallViewModel.Factory by forwarding the view state given to create on to
 * delegateFactory.get, which supplies the injected dependencies and returns the view model.
 */
package im.vector.app.features.call;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VectorCallViewModel_Factory_Impl implements VectorCallViewModel.Factory {
  private final VectorCallViewModel_Factory delegateFactory;

  VectorCallViewModel_Factory_Impl(VectorCallViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VectorCallViewModel create(VectorCallViewState value0) {
    return delegateFactory.get(value0);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every get on the returned provider yields that
   * same factory object; createFactoryProvider does the same for dagger.internal.Provider.
   */
  public static Provider<VectorCallViewModel.Factory> create(
      VectorCallViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorCallViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<VectorCallViewModel.Factory> createFactoryProvider(
      VectorCallViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorCallViewModel_Factory_Impl(delegateFactory));
  }
}
