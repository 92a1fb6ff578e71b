/*
 * Satisfies JitsiCallViewModel.Factory by handing the JitsiCallViewState passed to create on to
 * delegateFactory.get, where it is combined with the injected dependencies to build the view
 * model.
 */
package im.vector.app.features.call.conference;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class JitsiCallViewModel_Factory_Impl implements JitsiCallViewModel.Factory {
  private final JitsiCallViewModel_Factory delegateFactory;

  JitsiCallViewModel_Factory_Impl(JitsiCallViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public JitsiCallViewModel create(JitsiCallViewState value0) {
    return delegateFactory.get(value0);
  }

  public static Provider<JitsiCallViewModel.Factory> create(
      JitsiCallViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new JitsiCallViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of wrapped adapter as create, but typed as dagger.internal.Provider; the
   * wrapper yields its single adapter on every get.
   */
  public static dagger.internal.Provider<JitsiCallViewModel.Factory> createFactoryProvider(
      JitsiCallViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new JitsiCallViewModel_Factory_Impl(delegateFactory));
  }
}
