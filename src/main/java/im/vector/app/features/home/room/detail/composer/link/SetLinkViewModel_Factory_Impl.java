/*
 * Adapts SetLinkViewModel_Factory to the SetLinkViewModel.Factory interface, so code holding only
 * that interface can turn an initial state into a view model. Each create(state) call forwards to
 * the wrapped factory's get, which builds a fresh SetLinkViewModel.
 */
package im.vector.app.features.home.room.detail.composer.link;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SetLinkViewModel_Factory_Impl implements SetLinkViewModel.Factory {
  private final SetLinkViewModel_Factory delegateFactory;

  SetLinkViewModel_Factory_Impl(SetLinkViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SetLinkViewModel create(SetLinkViewState arg) {
    return delegateFactory.get(arg);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so the returned provider hands out that same
   * adapter on every get.
   */
  public static Provider<SetLinkViewModel.Factory> create(SetLinkViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SetLinkViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same wrapper as create and differs only in the declared provider type it returns.
   */
  public static dagger.internal.Provider<SetLinkViewModel.Factory> createFactoryProvider(
      SetLinkViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SetLinkViewModel_Factory_Impl(delegateFactory));
  }
}
