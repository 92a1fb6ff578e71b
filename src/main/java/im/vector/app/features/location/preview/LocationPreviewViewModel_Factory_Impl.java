/*
 * Adapts LocationPreviewViewModel_Factory to the LocationPreviewViewModel.Factory interface.
 * create(initialState) simply forwards to the delegate's get. The static methods wrap one adapter
 * instance in an InstanceFactory, so injection sites receive the same Factory object each time.
 */
package im.vector.app.features.location.preview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocationPreviewViewModel_Factory_Impl implements LocationPreviewViewModel.Factory {
  private final LocationPreviewViewModel_Factory delegateFactory;

  LocationPreviewViewModel_Factory_Impl(LocationPreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationPreviewViewModel create(LocationPreviewViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<LocationPreviewViewModel.Factory> create(
      LocationPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocationPreviewViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<LocationPreviewViewModel.Factory> createFactoryProvider(
      LocationPreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocationPreviewViewModel_Factory_Impl(delegateFactory));
  }
}
