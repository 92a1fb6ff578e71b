package im.vector.app.features.home.room.detail.search;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * Builds view models that need a per-instance SearchViewState plus the session from the container.
 * The state cannot come from a provider, so callers pass it to get.
 */
public final class SearchViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public SearchViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public SearchViewModel get(SearchViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Session> sessionProvider) {
    return new SearchViewModel_Factory(sessionProvider);
  }

  public static SearchViewModel newInstance(SearchViewState initialState, Session session) {
    return new SearchViewModel(initialState, session);
  }
}
