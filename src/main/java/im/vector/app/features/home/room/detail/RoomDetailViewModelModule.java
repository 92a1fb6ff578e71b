/*
 * Registers six room-screen view-model factories in a map keyed by view-model class, so a lookup
 * by class finds the assisted factory that builds that view model from its initial state. Each
 * entry binds an existing factory type instead of constructing one. Adding a view model means
 * adding one more such method with its own key.
 */
package im.vector.app.features.home.room.detail;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import im.vector.app.core.di.MavericksAssistedViewModelFactory;
import im.vector.app.core.di.MavericksViewModelKey;
import im.vector.app.features.home.room.detail.search.SearchViewModel;
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsViewModel;
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryViewModel;
import im.vector.app.features.home.room.threads.list.viewmodel.ThreadListViewModel;
import im.vector.app.features.reactions.EmojiSearchResultViewModel;

/**
 * Puts the room screen's view models in the component's view-model map, each through the assisted
 * factory that its {@code X_Factory_Impl} implements.
 */
@Module
public interface RoomDetailViewModelModule {
  /**
   * The wildcard return type lets factories of different view-model and state types share one map
   * value type; two bindings with the same key would clash in the map.
   */
  @Binds
  @IntoMap
  @MavericksViewModelKey(TimelineViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> timelineViewModelFactory(TimelineViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(SearchViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> searchViewModelFactory(SearchViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(MessageActionsViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> messageActionsViewModelFactory(MessageActionsViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(EmojiSearchResultViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> emojiSearchResultViewModelFactory(EmojiSearchResultViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(ViewEditHistoryViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> viewEditHistoryViewModelFactory(ViewEditHistoryViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(ThreadListViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> threadListViewModelFactory(ThreadListViewModel.Factory factory);
}
