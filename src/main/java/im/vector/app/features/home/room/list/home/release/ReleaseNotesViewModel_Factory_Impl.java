/*
 * Exposes ReleaseNotesViewModel_Factory through the ReleaseNotesViewModel.Factory interface.
 * create(initialState) forwards to the delegate's get, and the static helpers wrap a single
 * adapter in an InstanceFactory so it can be served as a provider that always returns that same
 * adapter.
 */
package im.vector.app.features.home.room.list.home.release;

import dagger.internal.InstanceFactory;

import im.vector.app.core.platform.VectorDummyViewState;

import javax.inject.Provider;

public final class ReleaseNotesViewModel_Factory_Impl implements ReleaseNotesViewModel.Factory {
  private final ReleaseNotesViewModel_Factory delegateFactory;

  ReleaseNotesViewModel_Factory_Impl(ReleaseNotesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReleaseNotesViewModel create(VectorDummyViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<ReleaseNotesViewModel.Factory> create(
      ReleaseNotesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReleaseNotesViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of wrapper as create, typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<ReleaseNotesViewModel.Factory> createFactoryProvider(
      ReleaseNotesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReleaseNotesViewModel_Factory_Impl(delegateFactory));
  }
}
