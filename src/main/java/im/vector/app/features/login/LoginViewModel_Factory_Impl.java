/*
 * Exposes LoginViewModel_Factory through the LoginViewModel.Factory interface, forwarding
 * create(initialState) to the delegate's get. Both static methods return an InstanceFactory
 * holding one adapter. Every lookup yields that same adapter, while each create call still builds
 * a new LoginViewModel.
 */
package im.vector.app.features.login;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoginViewModel_Factory_Impl implements LoginViewModel.Factory {
  private final LoginViewModel_Factory delegateFactory;

  LoginViewModel_Factory_Impl(LoginViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginViewModel create(LoginViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<LoginViewModel.Factory> create(LoginViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LoginViewModel.Factory> createFactoryProvider(
      LoginViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginViewModel_Factory_Impl(delegateFactory));
  }
}
