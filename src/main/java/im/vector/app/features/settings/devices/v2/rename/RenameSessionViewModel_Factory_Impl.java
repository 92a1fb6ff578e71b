/*
 * Adapts RenameSessionViewModel_Factory to the RenameSessionViewModel.Factory interface, so
 * callers can create a view model from an initial state alone. Both static methods wrap a new
 * adapter in an InstanceFactory, whose provider returns that same adapter object every time.
 */
package im.vector.app.features.settings.devices.v2.rename;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenameSessionViewModel_Factory_Impl implements RenameSessionViewModel.Factory {
  private final RenameSessionViewModel_Factory delegateFactory;

  RenameSessionViewModel_Factory_Impl(RenameSessionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RenameSessionViewModel create(RenameSessionViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<RenameSessionViewModel.Factory> create(
      RenameSessionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RenameSessionViewModel_Factory_Impl(delegateFactory));
  }

  // Same as create, but typed as dagger.internal.Provider instead of javax.inject.Provider.
  public static dagger.internal.Provider<RenameSessionViewModel.Factory> createFactoryProvider(
      RenameSessionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RenameSessionViewModel_Factory_Impl(delegateFactory));
  }
}
