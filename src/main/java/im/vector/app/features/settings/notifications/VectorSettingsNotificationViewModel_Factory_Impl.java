/*
 * Adapts VectorSettingsNotificationViewModel_Factory to the view model's own Factory interface, so
 * code that only knows create(initialState) can get a view model. Each create forwards to the
 * delegate's get, which resolves the dependencies again on every call. The static methods wrap one
 * new adapter in an InstanceFactory, so the provider they return hands back that same adapter on
 * every get.
 */
package im.vector.app.features.settings.notifications;

import dagger.internal.InstanceFactory;

import im.vector.app.core.platform.VectorDummyViewState;

import javax.inject.Provider;

public final class VectorSettingsNotificationViewModel_Factory_Impl implements VectorSettingsNotificationViewModel.Factory {
  private final VectorSettingsNotificationViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the adapter through the static methods.
   */
  VectorSettingsNotificationViewModel_Factory_Impl(
      VectorSettingsNotificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Adds nothing of its own: the state and any exception from dependency resolution pass straight
   * through the delegate.
   */
  @Override
  public VectorSettingsNotificationViewModel create(VectorDummyViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Typed as a javax.inject Provider; it holds one adapter, so repeated get calls return the same
   * object.
   */
  public static javax.inject.Provider<VectorSettingsNotificationViewModel.Factory> create(
      VectorSettingsNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorSettingsNotificationViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same kind of wrapper as the method above, with the return type given as Dagger's
   * internal Provider instead.
   */
  public static dagger.internal.Provider<VectorSettingsNotificationViewModel.Factory> createFactoryProvider(
      VectorSettingsNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorSettingsNotificationViewModel_Factory_Impl(delegateFactory));
  }
}
