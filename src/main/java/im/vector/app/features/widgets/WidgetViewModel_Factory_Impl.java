/*
 * Bridges WidgetViewModel.Factory to a WidgetViewModel_Factory: create hands the initial view
 * state to the delegate's get and returns the view model built from it. The static create and
 * createFactoryProvider each wrap a fresh adapter in InstanceFactory, giving a provider that
 * returns that one adapter every time.
 */
package im.vector.app.features.widgets;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WidgetViewModel_Factory_Impl implements WidgetViewModel.Factory {
  private final WidgetViewModel_Factory delegateFactory;

  WidgetViewModel_Factory_Impl(WidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WidgetViewModel create(WidgetViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<WidgetViewModel.Factory> create(WidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WidgetViewModel.Factory> createFactoryProvider(
      WidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WidgetViewModel_Factory_Impl(delegateFactory));
  }
}
