/*
 * Implements PillsPostProcessor's assisted factory by forwarding the caller's span key to the
 * generated delegate, which adds the injected dependencies. Each static method wraps one instance
 * in an InstanceFactory, so every provider lookup returns that same factory object.
 */
package im.vector.app.features.html;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PillsPostProcessor_Factory_Impl implements PillsPostProcessor.Factory {
  private final PillsPostProcessor_Factory delegateFactory;

  PillsPostProcessor_Factory_Impl(PillsPostProcessor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PillsPostProcessor create(String matrixItemSpanKey) {
    // The span key is runtime input from the caller and is passed through untouched.
    return delegateFactory.get(matrixItemSpanKey);
  }

  public static Provider<PillsPostProcessor.Factory> create(
      PillsPostProcessor_Factory delegateFactory) {
    return InstanceFactory.create(new PillsPostProcessor_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed to Dagger's internal Provider.
   */
  public static dagger.internal.Provider<PillsPostProcessor.Factory> createFactoryProvider(
      PillsPostProcessor_Factory delegateFactory) {
    return InstanceFactory.create(new PillsPostProcessor_Factory_Impl(delegateFactory));
  }
}
