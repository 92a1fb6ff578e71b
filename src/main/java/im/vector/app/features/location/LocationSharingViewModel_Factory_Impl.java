/*
 * Adapts LocationSharingViewModel_Factory to LocationSharingViewModel.Factory, forwarding each
 * create call and its initial state to the delegate's get.
 */
package im.vector.app.features.location;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocationSharingViewModel_Factory_Impl implements LocationSharingViewModel.Factory {
  private final LocationSharingViewModel_Factory delegateFactory;

  LocationSharingViewModel_Factory_Impl(LocationSharingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationSharingViewModel create(LocationSharingViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<LocationSharingViewModel.Factory> create(
      LocationSharingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocationSharingViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Like create above, this wraps one adapter in InstanceFactory, so every get on the result
   * returns that same adapter object.
   */
  public static dagger.internal.Provider<LocationSharingViewModel.Factory> createFactoryProvider(LocationSharingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocationSharingViewModel_Factory_Impl(delegateFactory));
  }
}
