/*
 * Adapts VectorSettingsPushRuleNotificationViewModel_Factory to the view model's nested Factory
 * interface, so callers that know only create(initialState) receive a view model. Each call
 * forwards to the delegate's get, which resolves the session and the use case again. The static
 * methods wrap one new adapter in an InstanceFactory, so the returned provider always hands back
 * that same adapter.
 */
package im.vector.app.features.settings.notifications;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VectorSettingsPushRuleNotificationViewModel_Factory_Impl implements VectorSettingsPushRuleNotificationViewModel.Factory {
  private final VectorSettingsPushRuleNotificationViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the adapter through the static methods
   * below.
   */
  VectorSettingsPushRuleNotificationViewModel_Factory_Impl(
      VectorSettingsPushRuleNotificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards the state unchanged, with no checks of its own.
   */
  @Override
  public VectorSettingsPushRuleNotificationViewModel create(
      VectorSettingsPushRuleNotificationViewState initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * The provider returned here holds one fixed adapter, so repeated get calls give the same
   * object.
   */
  public static javax.inject.Provider<VectorSettingsPushRuleNotificationViewModel.Factory> create(
      VectorSettingsPushRuleNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorSettingsPushRuleNotificationViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same wrapper as create, with the return type given as Dagger's internal Provider
   * instead.
   */
  public static dagger.internal.Provider<VectorSettingsPushRuleNotificationViewModel.Factory> createFactoryProvider(
      VectorSettingsPushRuleNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorSettingsPushRuleNotificationViewModel_Factory_Impl(delegateFactory));
  }
}
