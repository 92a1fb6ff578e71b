/*
 * Adapts AnalyticsConsentViewModel_Factory to the AnalyticsConsentViewModel.Factory interface,
 * turning an AnalyticsConsentViewState into a view model. create and createFactoryProvider build
 * identical adapters wrapped in an InstanceFactory and differ only in the Provider type they
 * return.
 */
package im.vector.app.features.analytics.ui.consent;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AnalyticsConsentViewModel_Factory_Impl implements AnalyticsConsentViewModel.Factory {
  private final AnalyticsConsentViewModel_Factory delegateFactory;

  AnalyticsConsentViewModel_Factory_Impl(AnalyticsConsentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnalyticsConsentViewModel create(AnalyticsConsentViewState state) {
    // Only the initial state comes from the caller; the delegate supplies everything else.
    return delegateFactory.get(state);
  }

  public static Provider<AnalyticsConsentViewModel.Factory> create(
      AnalyticsConsentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsConsentViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AnalyticsConsentViewModel.Factory> createFactoryProvider(
      AnalyticsConsentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsConsentViewModel_Factory_Impl(delegateFactory));
  }
}
