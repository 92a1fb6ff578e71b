/*
 * Exposes ViewEditHistoryViewModel_Factory through the ViewEditHistoryViewModel.Factory interface,
 * so a view model is built from a ViewEditHistoryViewState alone by forwarding it to the
 * delegate's get. The static create and createFactoryProvider both wrap a single new adapter in a
 * Dagger InstanceFactory. They differ only in the returned Provider type: javax.inject versus
 * dagger.internal.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ViewEditHistoryViewModel_Factory_Impl implements ViewEditHistoryViewModel.Factory {
  private final ViewEditHistoryViewModel_Factory delegateFactory;

  ViewEditHistoryViewModel_Factory_Impl(ViewEditHistoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewEditHistoryViewModel create(ViewEditHistoryViewState initialState) {
    // Every create() delegates again; no view model is kept by the adapter.
    return delegateFactory.get(initialState);
  }

  public static Provider<ViewEditHistoryViewModel.Factory> create(
      ViewEditHistoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ViewEditHistoryViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ViewEditHistoryViewModel.Factory> createFactoryProvider(
      ViewEditHistoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ViewEditHistoryViewModel_Factory_Impl(delegateFactory));
  }
}
