/*
 * Adapts AnalyticsAccountDataViewModel_Factory to the AnalyticsAccountDataViewModel.Factory
 * interface, so callers can build a view model from a VectorDummyViewState. Both static methods
 * wrap one new adapter in an InstanceFactory, so every get() on the returned provider hands back
 * that same adapter.
 */
package im.vector.app.features.analytics.accountdata;

import dagger.internal.InstanceFactory;

import im.vector.app.core.platform.VectorDummyViewState;

import javax.inject.Provider;

public final class AnalyticsAccountDataViewModel_Factory_Impl implements AnalyticsAccountDataViewModel.Factory {
  private final AnalyticsAccountDataViewModel_Factory delegateFactory;

  AnalyticsAccountDataViewModel_Factory_Impl(AnalyticsAccountDataViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnalyticsAccountDataViewModel create(VectorDummyViewState state) {
    // Only the state comes from the caller; the delegate fills in every other dependency from its
    // own providers.
    return delegateFactory.get(state);
  }

  public static Provider<AnalyticsAccountDataViewModel.Factory> create(
      AnalyticsAccountDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsAccountDataViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AnalyticsAccountDataViewModel.Factory> createFactoryProvider(
      AnalyticsAccountDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsAccountDataViewModel_Factory_Impl(delegateFactory));
  }
}
