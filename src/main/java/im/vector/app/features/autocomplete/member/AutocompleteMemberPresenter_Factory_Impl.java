/*
 * Adapts the AutocompleteMemberPresenter.Factory interface onto delegateFactory: create passes its
 * string argument straight to delegateFactory.get, which pairs it with the injected dependencies
 * to build a presenter.
 */
package im.vector.app.features.autocomplete.member;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AutocompleteMemberPresenter_Factory_Impl implements AutocompleteMemberPresenter.Factory {
  private final AutocompleteMemberPresenter_Factory delegateFactory;

  AutocompleteMemberPresenter_Factory_Impl(AutocompleteMemberPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutocompleteMemberPresenter create(String value0) {
    return delegateFactory.get(value0);
  }

  public static Provider<AutocompleteMemberPresenter.Factory> create(
      AutocompleteMemberPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new AutocompleteMemberPresenter_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create above, but typed as dagger.internal.Provider. Each call wraps
   * a fresh adapter, and the returned provider hands out that one adapter every time.
   */
  public static dagger.internal.Provider<AutocompleteMemberPresenter.Factory> createFactoryProvider(
      AutocompleteMemberPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new AutocompleteMemberPresenter_Factory_Impl(delegateFactory));
  }
}
