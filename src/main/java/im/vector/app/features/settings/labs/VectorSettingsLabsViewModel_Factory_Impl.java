/*
 * Exposes VectorSettingsLabsViewModel_Factory through the VectorSettingsLabsViewModel.Factory
 * interface, so a caller only supplies the initial state and create forwards it to the delegate's
 * get. The two static methods wrap one new adapter in an InstanceFactory, which hands back that
 * same adapter on every get; they differ only in the provider type they return.
 */
package im.vector.app.features.settings.labs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VectorSettingsLabsViewModel_Factory_Impl implements VectorSettingsLabsViewModel.Factory {
  private final VectorSettingsLabsViewModel_Factory delegateFactory;

  VectorSettingsLabsViewModel_Factory_Impl(VectorSettingsLabsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VectorSettingsLabsViewModel create(VectorSettingsLabsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<VectorSettingsLabsViewModel.Factory> create(
      VectorSettingsLabsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorSettingsLabsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<VectorSettingsLabsViewModel.Factory> createFactoryProvider(
      VectorSettingsLabsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorSettingsLabsViewModel_Factory_Impl(delegateFactory));
  }
}
