/*
 * Adapts SessionDetailsViewModel_Factory to the SessionDetailsViewModel.Factory interface,
 * forwarding create(initialState) to the delegate's get.
 */
package im.vector.app.features.settings.devices.v2.details;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SessionDetailsViewModel_Factory_Impl implements SessionDetailsViewModel.Factory {
  private final SessionDetailsViewModel_Factory delegateFactory;

  SessionDetailsViewModel_Factory_Impl(SessionDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SessionDetailsViewModel create(SessionDetailsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<SessionDetailsViewModel.Factory> create(
      SessionDetailsViewModel_Factory delegateFactory) {
    // InstanceFactory holds one adapter, so every lookup through the returned provider yields that
    // same object.
    return InstanceFactory.create(new SessionDetailsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same single-instance provider as create, typed as Dagger's internal Provider for
   * callers that require that type.
   */
  public static dagger.internal.Provider<SessionDetailsViewModel.Factory> createFactoryProvider(
      SessionDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SessionDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
