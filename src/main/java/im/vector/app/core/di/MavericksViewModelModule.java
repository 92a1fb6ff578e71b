/*
 * Fills the map from view-model class to assisted factory that AppComponent exposes and
 * HiltMavericksViewModelFactory reads when Mavericks asks for a view model. @Multibinds declares
 * the map so that it exists even with no entries. Each @Binds @IntoMap method adds one entry,
 * whose key comes from @MavericksViewModelKey. A new view model needs one such method, here or in
 * another module of the component.
 */
package im.vector.app.core.di;

import com.airbnb.mvrx.MavericksViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.Multibinds;

import im.vector.app.features.home.HomeDetailViewModel;
import im.vector.app.features.home.room.list.home.invites.InvitesViewModel;
import im.vector.app.features.roommemberprofile.RoomMemberProfileViewModel;
import im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheetViewModel;

import java.util.Map;

/**
 * The view-model map that {@link HiltMavericksViewModelFactory} reads: each view model's assisted
 * {@code X.Factory} (implemented by its {@code X_Factory_Impl}), keyed by the view model's class.
 */
@Module
public interface MavericksViewModelModule {
  /**
   * Lets the map be requested even if no module contributes an entry.
   */
  @Multibinds
  Map<Class<? extends MavericksViewModel<?>>, MavericksAssistedViewModelFactory<?, ?>> mavericksViewModelFactories();

  /**
   * Binds the view model's Factory interface to its generated implementation under the class key.
   * Two entries with the same key anywhere in the component fail the build, so each view-model
   * class may appear only once.
   */
  @Binds
  @IntoMap
  @MavericksViewModelKey(HomeDetailViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> homeDetailViewModelFactory(HomeDetailViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(InvitesViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> invitesViewModelFactory(InvitesViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(im.vector.app.features.share.IncomingShareViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> incomingShareViewModelFactory(im.vector.app.features.share.IncomingShareViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(RoomMemberProfileViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> roomMemberProfileViewModelFactory(RoomMemberProfileViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(DeviceListBottomSheetViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> deviceListBottomSheetViewModelFactory(DeviceListBottomSheetViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(im.vector.app.features.workers.signout.ServerBackupStatusViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> serverBackupStatusViewModelFactory(im.vector.app.features.workers.signout.ServerBackupStatusViewModel.Factory factory);
}
