package im.vector.app.features.home.room.detail.composer;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import im.vector.app.core.di.MavericksAssistedViewModelFactory;
import im.vector.app.core.di.MavericksViewModelKey;
import im.vector.app.features.attachments.AttachmentTypeSelectorViewModel;
import im.vector.app.features.home.room.detail.composer.voice.VoiceMessageConfigModule;
import im.vector.app.features.location.LocationSharingViewModel;
import im.vector.app.features.location.live.map.LiveLocationMapViewModel;
import im.vector.app.features.location.preview.LocationPreviewViewModel;

/**
 * Puts the composer's view models in the component's view-model map, each through the assisted
 * factory that its {@code X_Factory_Impl} implements.
 */
@Module(includes = VoiceMessageConfigModule.class)
public interface MessageComposerViewModelModule {
  @Binds
  @IntoMap
  @MavericksViewModelKey(MessageComposerViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> messageComposerViewModelFactory(MessageComposerViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(AttachmentTypeSelectorViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> attachmentTypeSelectorViewModelFactory(AttachmentTypeSelectorViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(LocationSharingViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> locationSharingViewModelFactory(LocationSharingViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(LocationPreviewViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> locationPreviewViewModelFactory(LocationPreviewViewModel.Factory factory);

  @Binds
  @IntoMap
  @MavericksViewModelKey(LiveLocationMapViewModel.class)
  MavericksAssistedViewModelFactory<?, ?> liveLocationMapViewModelFactory(LiveLocationMapViewModel.Factory factory);
}
