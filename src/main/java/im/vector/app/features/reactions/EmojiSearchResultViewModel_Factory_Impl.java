/*
 * Exposes EmojiSearchResultViewModel_Factory through the EmojiSearchResultViewModel.Factory
 * interface. create(initialState) delegates to the wrapped factory's get. The static create and
 * createFactoryProvider each wrap a new adapter in an InstanceFactory, returned as a
 * javax.inject.Provider and a dagger.internal.Provider respectively.
 */
package im.vector.app.features.reactions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EmojiSearchResultViewModel_Factory_Impl implements EmojiSearchResultViewModel.Factory {
  private final EmojiSearchResultViewModel_Factory delegateFactory;

  EmojiSearchResultViewModel_Factory_Impl(EmojiSearchResultViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EmojiSearchResultViewModel create(EmojiSearchResultViewState initialState) {
    // The adapter keeps no state, so each call returns whatever view model the delegate builds for
    // the given state.
    return delegateFactory.get(initialState);
  }

  public static Provider<EmojiSearchResultViewModel.Factory> create(
      EmojiSearchResultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EmojiSearchResultViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EmojiSearchResultViewModel.Factory> createFactoryProvider(
      EmojiSearchResultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EmojiSearchResultViewModel_Factory_Impl(delegateFactory));
  }
}
