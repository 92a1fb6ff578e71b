/*
 * Adapts SessionLearnMoreViewModel_Factory to the SessionLearnMoreViewModel.Factory interface, so
 * callers pass only an initial state, and offers static helpers that wrap one adapter in a
 * provider for injection.
 */
package im.vector.app.features.settings.devices.v2.more;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SessionLearnMoreViewModel_Factory_Impl implements SessionLearnMoreViewModel.Factory {
  private final SessionLearnMoreViewModel_Factory delegateFactory;

  SessionLearnMoreViewModel_Factory_Impl(SessionLearnMoreViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SessionLearnMoreViewModel create(SessionLearnMoreViewState initialState) {
    // Each call builds a new view model through the delegate; the adapter keeps no state besides
    // that delegate.
    return delegateFactory.get(initialState);
  }

  public static Provider<SessionLearnMoreViewModel.Factory> create(
      SessionLearnMoreViewModel_Factory delegateFactory) {
    // Both static helpers wrap a single adapter instance, so every get on the returned provider
    // hands back that same object; they differ only in the provider type returned.
    return InstanceFactory.create(new SessionLearnMoreViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SessionLearnMoreViewModel.Factory> createFactoryProvider(
      SessionLearnMoreViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SessionLearnMoreViewModel_Factory_Impl(delegateFactory));
  }
}
