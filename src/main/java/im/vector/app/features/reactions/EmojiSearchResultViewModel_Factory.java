package im.vector.app.features.reactions;

import im.vector.app.features.reactions.data.EmojiDataSource;

import javax.inject.Provider;

/**
 * Builds EmojiSearchResultViewModel instances from the caller's EmojiSearchResultViewState and the
 * emoji data source from the container. It does not implement Factory, because the state comes from
 * the caller.
 */
public final class EmojiSearchResultViewModel_Factory {
  private final Provider<EmojiDataSource> dataSourceProvider;

  public EmojiSearchResultViewModel_Factory(Provider<EmojiDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public EmojiSearchResultViewModel get(EmojiSearchResultViewState initialState) {
    return newInstance(initialState, dataSourceProvider.get());
  }

  public static EmojiSearchResultViewModel_Factory create(
      Provider<EmojiDataSource> dataSourceProvider) {
    return new EmojiSearchResultViewModel_Factory(dataSourceProvider);
  }

  public static EmojiSearchResultViewModel newInstance(EmojiSearchResultViewState initialState,
      EmojiDataSource dataSource) {
    return new EmojiSearchResultViewModel(initialState, dataSource);
  }
}
