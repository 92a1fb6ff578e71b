/*
 * Implements RoomWidgetPermissionViewModel.Factory by delegation: create passes the initial view
 * state straight to RoomWidgetPermissionViewModel_Factory.get, which builds the view model. The
 * static methods wrap a new adapter in InstanceFactory, so each returned provider always yields
 * the same adapter.
 */
package im.vector.app.features.widgets.permissions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RoomWidgetPermissionViewModel_Factory_Impl implements RoomWidgetPermissionViewModel.Factory {
  private final RoomWidgetPermissionViewModel_Factory delegateFactory;

  RoomWidgetPermissionViewModel_Factory_Impl(RoomWidgetPermissionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RoomWidgetPermissionViewModel create(RoomWidgetPermissionViewState initialState) {
    // Each call yields whatever the delegate builds for this state; nothing is cached here.
    return delegateFactory.get(initialState);
  }

  public static Provider<RoomWidgetPermissionViewModel.Factory> create(
      RoomWidgetPermissionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomWidgetPermissionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create but typed as dagger.internal.Provider; each call wraps a separate adapter.
   */
  public static dagger.internal.Provider<RoomWidgetPermissionViewModel.Factory> createFactoryProvider(
      RoomWidgetPermissionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RoomWidgetPermissionViewModel_Factory_Impl(delegateFactory));
  }
}
