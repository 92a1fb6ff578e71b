/*
 * Adapts UserCodeSharedViewModel_Factory to the UserCodeSharedViewModel.Factory interface:
 * create(initialState) forwards straight to the delegate's get. The two static methods each wrap
 * one new adapter in an InstanceFactory, returning it as a javax or a dagger.internal Provider
 * respectively.
 */
package im.vector.app.features.usercode;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserCodeSharedViewModel_Factory_Impl implements UserCodeSharedViewModel.Factory {
  private final UserCodeSharedViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so outside callers go through the static create methods.
   */
  UserCodeSharedViewModel_Factory_Impl(UserCodeSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserCodeSharedViewModel create(UserCodeState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<UserCodeSharedViewModel.Factory> create(
      UserCodeSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserCodeSharedViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UserCodeSharedViewModel.Factory> createFactoryProvider(
      UserCodeSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserCodeSharedViewModel_Factory_Impl(delegateFactory));
  }
}
