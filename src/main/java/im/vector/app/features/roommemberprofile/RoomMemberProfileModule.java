package im.vector.app.features.roommemberprofile;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import im.vector.app.core.di.MavericksAssistedViewModelFactory;
import im.vector.app.core.di.MavericksViewModelKey;

/**
 * Puts the member profile's view model factory into the component's view-model map, so
 * {@code by fragmentViewModel()} builds it through its {@code RoomMemberProfileViewModel_Factory_Impl}.
 */
@Module
public interface RoomMemberProfileModule {
  @Binds
  @IntoMap
  @MavericksViewModelKey(RoomMemberProfileViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> bindRoomMemberProfileViewModelFactory(
      RoomMemberProfileViewModel.Factory factory);
}
