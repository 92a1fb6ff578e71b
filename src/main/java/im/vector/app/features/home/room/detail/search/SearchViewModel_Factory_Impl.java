/*
 * Adapts SearchViewModel_Factory to the SearchViewModel.Factory interface, so a caller can build a
 * view model from a SearchViewState alone. Both static methods wrap one new adapter in a Dagger
 * InstanceFactory, which returns that same adapter on every get. They differ only in the Provider
 * type they return.
 */
package im.vector.app.features.home.room.detail.search;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchViewModel_Factory_Impl implements SearchViewModel.Factory {
  private final SearchViewModel_Factory delegateFactory;

  SearchViewModel_Factory_Impl(SearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchViewModel create(SearchViewState initialState) {
    // The state is forwarded as given; each call delegates again instead of caching a view model.
    return delegateFactory.get(initialState);
  }

  public static Provider<SearchViewModel.Factory> create(SearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SearchViewModel.Factory> createFactoryProvider(
      SearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchViewModel_Factory_Impl(delegateFactory));
  }
}
