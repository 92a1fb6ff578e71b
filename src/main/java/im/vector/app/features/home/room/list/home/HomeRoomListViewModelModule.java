package im.vector.app.features.home.room.list.home;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import im.vector.app.core.di.MavericksAssistedViewModelFactory;
import im.vector.app.core.di.MavericksViewModelKey;

/**
 * The home room list's entry in the view-model map: {@link HomeRoomListViewModel.Factory},
 * implemented by {@link HomeRoomListViewModel_Factory_Impl}.
 */
@Module
public interface HomeRoomListViewModelModule {
  @Binds
  @IntoMap
  @MavericksViewModelKey(HomeRoomListViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> homeRoomListViewModelFactory(HomeRoomListViewModel.Factory factory);
}
