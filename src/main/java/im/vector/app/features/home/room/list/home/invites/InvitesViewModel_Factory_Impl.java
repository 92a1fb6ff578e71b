/*
 * Adapts InvitesViewModel_Factory to the InvitesViewModel.Factory interface. create(initialState)
 * forwards to the delegate's get, and the static helpers wrap a single adapter in an
 * InstanceFactory so it can be supplied as a provider.
 */
package im.vector.app.features.home.room.list.home.invites;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InvitesViewModel_Factory_Impl implements InvitesViewModel.Factory {
  private final InvitesViewModel_Factory delegateFactory;

  InvitesViewModel_Factory_Impl(InvitesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InvitesViewModel create(InvitesViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<InvitesViewModel.Factory> create(InvitesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InvitesViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create, but the result is typed as dagger.internal.Provider rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<InvitesViewModel.Factory> createFactoryProvider(
      InvitesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InvitesViewModel_Factory_Impl(delegateFactory));
  }
}
