/*
 * Adapts a HomeDetailViewModel_Factory to the HomeDetailViewModel.Factory interface, with create
 * forwarding the caller's initial state to the delegate's get. The static methods wrap a new
 * adapter in an InstanceFactory, which returns that same adapter on every get.
 */
package im.vector.app.features.home;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HomeDetailViewModel_Factory_Impl implements HomeDetailViewModel.Factory {
  private final HomeDetailViewModel_Factory delegateFactory;

  HomeDetailViewModel_Factory_Impl(HomeDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeDetailViewModel create(HomeDetailViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<HomeDetailViewModel.Factory> create(
      HomeDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeDetailViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create but is typed as Dagger's own internal Provider interface.
   */
  public static dagger.internal.Provider<HomeDetailViewModel.Factory> createFactoryProvider(
      HomeDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeDetailViewModel_Factory_Impl(delegateFactory));
  }
}
