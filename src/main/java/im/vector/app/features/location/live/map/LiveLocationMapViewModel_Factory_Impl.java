/*
 * Adapts LiveLocationMapViewModel_Factory to LiveLocationMapViewModel.Factory, turning the
 * interface's create call into the delegate's get with the same initial state.
 */
package im.vector.app.features.location.live.map;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LiveLocationMapViewModel_Factory_Impl implements LiveLocationMapViewModel.Factory {
  private final LiveLocationMapViewModel_Factory delegateFactory;

  LiveLocationMapViewModel_Factory_Impl(LiveLocationMapViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LiveLocationMapViewModel create(LiveLocationMapViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<LiveLocationMapViewModel.Factory> create(
      LiveLocationMapViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LiveLocationMapViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Wraps one adapter in InstanceFactory, so the returned provider always yields that same adapter
   * and, through it, the same delegate factory.
   */
  public static dagger.internal.Provider<LiveLocationMapViewModel.Factory> createFactoryProvider(LiveLocationMapViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LiveLocationMapViewModel_Factory_Impl(delegateFactory));
  }
}
