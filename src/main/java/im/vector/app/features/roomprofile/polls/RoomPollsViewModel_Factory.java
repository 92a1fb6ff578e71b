/*
 * Builds RoomPollsViewModel instances that combine a caller-supplied initial RoomPollsViewState
 * with five use-case and mapper dependencies taken from injected providers. create wraps the five
 * providers in a new factory. get resolves each provider at call time and passes everything to
 * newInstance, which is the only place here that calls the constructor.
 * RoomPollsViewModel_Factory_Impl reaches get through its create(state) method.
 */
package im.vector.app.features.roomprofile.polls;

import im.vector.app.features.roomprofile.polls.list.domain.DisposePollHistoryUseCase;
import im.vector.app.features.roomprofile.polls.list.domain.GetPollsUseCase;
import im.vector.app.features.roomprofile.polls.list.domain.LoadMorePollsUseCase;
import im.vector.app.features.roomprofile.polls.list.domain.SyncPollsUseCase;
import im.vector.app.features.roomprofile.polls.list.ui.PollSummaryMapper;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class RoomPollsViewModel_Factory {
  /**
   * The providers are stored unresolved, so constructing the factory obtains none of the
   * dependencies; they are fetched only inside get.
   */
  private final Provider<GetPollsUseCase> getPollsUseCaseProvider;

  private final Provider<LoadMorePollsUseCase> loadMorePollsUseCaseProvider;

  private final Provider<SyncPollsUseCase> syncPollsUseCaseProvider;

  private final Provider<DisposePollHistoryUseCase> disposePollHistoryUseCaseProvider;

  private final Provider<PollSummaryMapper> pollSummaryMapperProvider;

  public RoomPollsViewModel_Factory(Provider<GetPollsUseCase> getPollsUseCaseProvider,
      Provider<LoadMorePollsUseCase> loadMorePollsUseCaseProvider,
      Provider<SyncPollsUseCase> syncPollsUseCaseProvider,
      Provider<DisposePollHistoryUseCase> disposePollHistoryUseCaseProvider,
      Provider<PollSummaryMapper> pollSummaryMapperProvider) {
    this.getPollsUseCaseProvider = getPollsUseCaseProvider;
    this.loadMorePollsUseCaseProvider = loadMorePollsUseCaseProvider;
    this.syncPollsUseCaseProvider = syncPollsUseCaseProvider;
    this.disposePollHistoryUseCaseProvider = disposePollHistoryUseCaseProvider;
    this.pollSummaryMapperProvider = pollSummaryMapperProvider;
  }

  /**
   * Each call asks every provider once, in the order of the constructor's parameters. Whether that
   * yields fresh or shared objects depends on the providers, not on this method. The state comes
   * in as an argument because it is only known when a view model is requested.
   */
  public RoomPollsViewModel get(RoomPollsViewState initialState) {
    return newInstance(initialState, getPollsUseCaseProvider.get(), loadMorePollsUseCaseProvider.get(), syncPollsUseCaseProvider.get(), disposePollHistoryUseCaseProvider.get(), pollSummaryMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor; it keeps no reference to earlier factories, so each call
   * returns a new one.
   */
  public static RoomPollsViewModel_Factory create(
      Provider<GetPollsUseCase> getPollsUseCaseProvider,
      Provider<LoadMorePollsUseCase> loadMorePollsUseCaseProvider,
      Provider<SyncPollsUseCase> syncPollsUseCaseProvider,
      Provider<DisposePollHistoryUseCase> disposePollHistoryUseCaseProvider,
      Provider<PollSummaryMapper> pollSummaryMapperProvider) {
    return new RoomPollsViewModel_Factory(getPollsUseCaseProvider, loadMorePollsUseCaseProvider, syncPollsUseCaseProvider, disposePollHistoryUseCaseProvider, pollSummaryMapperProvider);
  }

  /**
   * Takes dependencies that are already resolved, so no provider is involved. Its argument order
   * must match RoomPollsViewModel's constructor, because the values are passed straight through.
   */
  public static RoomPollsViewModel newInstance(RoomPollsViewState initialState,
      GetPollsUseCase getPollsUseCase, LoadMorePollsUseCase loadMorePollsUseCase,
      SyncPollsUseCase syncPollsUseCase, DisposePollHistoryUseCase disposePollHistoryUseCase,
      PollSummaryMapper pollSummaryMapper) {
    return new RoomPollsViewModel(initialState, getPollsUseCase, loadMorePollsUseCase, syncPollsUseCase, disposePollHistoryUseCase, pollSummaryMapper);
  }
}
