/*
 * Lets callers that hold a RequireActiveMembershipViewModel.Factory build a view model from a
 * RequireActiveMembershipViewState, by passing each create call on to a
 * RequireActiveMembershipViewModel_Factory. The static methods wrap one adapter in an
 * InstanceFactory, so each get on the returned provider hands back that same adapter rather than a
 * new one.
 */
package im.vector.app.features.room;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RequireActiveMembershipViewModel_Factory_Impl implements RequireActiveMembershipViewModel.Factory {
  private final RequireActiveMembershipViewModel_Factory delegateFactory;

  RequireActiveMembershipViewModel_Factory_Impl(
      RequireActiveMembershipViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RequireActiveMembershipViewModel create(RequireActiveMembershipViewState state) {
    return delegateFactory.get(state);
  }

  public static Provider<RequireActiveMembershipViewModel.Factory> create(
      RequireActiveMembershipViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RequireActiveMembershipViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Wraps a single adapter the same way as create, but returns it under the
   * dagger.internal.Provider type.
   */
  public static dagger.internal.Provider<RequireActiveMembershipViewModel.Factory> createFactoryProvider(
      RequireActiveMembershipViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RequireActiveMembershipViewModel_Factory_Impl(delegateFactory));
  }
}
