/*
 * Adapts OnboardingViewModel_Factory to the OnboardingViewModel.Factory interface. Callers pass
 * only an initial state, and the delegate supplies everything else.
 */
package im.vector.app.features.onboarding;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory_Impl implements OnboardingViewModel.Factory {
  private final OnboardingViewModel_Factory delegateFactory;

  OnboardingViewModel_Factory_Impl(OnboardingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnboardingViewModel create(OnboardingViewState initialState) {
    // Forwards the state unchanged, so each call returns a new view model built by the delegate.
    return delegateFactory.get(initialState);
  }

  /**
   * Wraps one new adapter in InstanceFactory, so every get on the returned provider yields that
   * same adapter.
   */
  public static Provider<OnboardingViewModel.Factory> create(
      OnboardingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnboardingViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider for callers that expect that type.
   */
  public static dagger.internal.Provider<OnboardingViewModel.Factory> createFactoryProvider(
      OnboardingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnboardingViewModel_Factory_Impl(delegateFactory));
  }
}
