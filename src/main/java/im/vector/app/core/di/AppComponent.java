/*
 * Declares the app's single Dagger component. Its modules supply the bindings. The
 * generated-injector interfaces it extends let each listed activity, fragment, view, service and
 * receiver be member-injected. Its provision methods hand objects to code that cannot take
 * injection. VectorApplication builds it through Injector.create, which calls the Factory with the
 * application context, and then injects itself; other code reaches the same graph through
 * Injector.get. Because the component is @Singleton, each @Singleton binding, such as the session
 * holder or the application coroutine scope, is created once per component instance.
 */
package im.vector.app.core.di;

import android.content.Context;

import im.vector.app.VectorApplication;

import com.airbnb.mvrx.MavericksViewModel;

import dagger.BindsInstance;
import dagger.Component;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.features.contacts.LocalContactNamesStore;
import im.vector.app.features.configuration.VectorConfiguration;
import im.vector.app.features.home.HomeActivity_GeneratedInjector;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.updates.UniTalkUpdatesFragment_GeneratedInjector;
import im.vector.app.features.usercode.ShowUserCodeFragment_GeneratedInjector;
import im.vector.app.features.usercode.UserCodeModule;

import java.util.Map;

import javax.inject.Singleton;

/**
 * The app's object graph. Dagger builds it from the first commit's factories, members injectors
 * and assisted-factory implementations; it generates only this component. Each entry point's
 * {@code X_GeneratedInjector} is listed here once the entry point is in the build, so its
 * {@code Hilt_X} base can inject it.
 */
@Singleton
@Component(modules = {
    SingletonModule.class,
    MavericksViewModelModule.class,
    im.vector.app.features.home.room.list.home.HomeRoomListViewModelModule.class,
    im.vector.app.features.settings.devices.DevicesViewModelModule.class,
    im.vector.app.features.usercode.UserCodeModule.class,
    im.vector.app.features.rageshake.BugReportModule.class,
    im.vector.app.features.home.room.detail.composer.MessageComposerViewModelModule.class,
    im.vector.app.features.home.room.detail.RoomDetailViewModelModule.class,
    im.vector.app.features.call.VectorCallViewModelModule.class
})
public interface AppComponent extends
    HomeActivity_GeneratedInjector,
    im.vector.app.features.home.HomeDetailFragment_GeneratedInjector,
    im.vector.app.features.home.room.list.home.HomeRoomListFragment_GeneratedInjector,
    im.vector.app.features.home.room.list.home.invites.InvitesFragment_GeneratedInjector,
    im.vector.app.features.share.IncomingShareFragment_GeneratedInjector,
    UniTalkUpdatesFragment_GeneratedInjector,
    im.vector.app.features.settings.devices.VectorSettingsDevicesFragment_GeneratedInjector,
    im.vector.app.features.settings.devices.v2.VectorSettingsDevicesFragment_GeneratedInjector,
    im.vector.app.features.settings.devices.v2.rename.RenameSessionFragment_GeneratedInjector,
    im.vector.app.features.settings.devices.v2.details.SessionDetailsFragment_GeneratedInjector,
    im.vector.app.features.settings.devices.v2.list.OtherSessionsView_GeneratedInjector,
    im.vector.app.features.settings.locale.LocalePickerFragment_GeneratedInjector,
    im.vector.app.features.settings.labs.VectorSettingsLabsFragment_GeneratedInjector,
    im.vector.app.features.settings.notifications.VectorSettingsNotificationFragment_GeneratedInjector,
    im.vector.app.features.usercode.ShowUserCodeFragment_GeneratedInjector,
    im.vector.app.features.settings.SettingsEntryPoint,
    im.vector.app.features.settings.VectorSettingsActivity_GeneratedInjector,
    im.vector.app.features.settings.VectorSettingsPremiumFragment_GeneratedInjector,
    im.vector.app.features.settings.VectorSettingsGeneralFragment_GeneratedInjector,
    im.vector.app.features.settings.VectorSettingsAppearanceFragment_GeneratedInjector,
    im.vector.app.features.settings.VectorSettingsPreferencesFragment_GeneratedInjector,
    im.vector.app.features.settings.VectorSettingsAdvancedSettingsFragment_GeneratedInjector,
    im.vector.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView_GeneratedInjector,
    im.vector.app.features.home.room.detail.composer.voice.VoiceRecorderFragment_GeneratedInjector,
    im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment_GeneratedInjector,
    im.vector.app.features.settings.VectorSettingsRootFragment_GeneratedInjector,
    im.vector.app.features.settings.VectorSettingsSecurityPrivacyFragment_GeneratedInjector,
    im.vector.app.features.settings.VectorSettingsVoiceVideoFragment_GeneratedInjector,
    im.vector.app.features.settings.VectorSettingsStoryArchiveFragment_GeneratedInjector,
    im.vector.app.features.settings.UniTalkMyProfileFragment_GeneratedInjector,
    im.vector.app.features.home.room.detail.TimelineFragment_GeneratedInjector,
    im.vector.app.features.home.room.detail.VideoNotePreviewDialogFragment_GeneratedInjector,
    im.vector.app.features.location.preview.LocationPreviewFragment_GeneratedInjector,
    im.vector.app.features.location.live.map.LiveLocationMapViewFragment_GeneratedInjector,
    im.vector.app.features.location.live.tracking.LocationSharingAndroidService_GeneratedInjector,
    im.vector.app.core.services.CallAndroidService_GeneratedInjector,
    im.vector.app.features.call.webrtc.ScreenCaptureAndroidService_GeneratedInjector,
    im.vector.app.features.home.room.detail.composer.MessageComposerFragment_GeneratedInjector,
    im.vector.app.features.home.room.detail.composer.PlainTextComposerLayout_GeneratedInjector,
    im.vector.app.features.home.room.threads.list.views.ThreadListFragment_GeneratedInjector,
    im.vector.app.features.roommemberprofile.RoomMemberProfileFragment_GeneratedInjector,
    im.vector.app.features.support.SupportHubActivity_GeneratedInjector,
    im.vector.app.features.widgets.WidgetActivity_GeneratedInjector,
    im.vector.app.features.notifications.NotificationBroadcastReceiver_GeneratedInjector,
    im.vector.app.core.pushers.VectorUnifiedPushMessagingReceiver_GeneratedInjector,
    im.vector.app.features.roommemberprofile.devices.DeviceListBottomSheet_GeneratedInjector,
    im.vector.app.features.call.dialpad.CallDialPadBottomSheet_GeneratedInjector {
  // Read by HiltMavericksViewModelFactory each time Mavericks creates a view model. This is the
  // map MavericksViewModelModule fills, keyed by view-model class. A view model with no entry
  // fails there with an error naming its class, not at compile time.
  Map<Class<? extends MavericksViewModel<?>>, MavericksAssistedViewModelFactory<?, ?>> mavericksViewModelFactories();

  // Provision methods like this let any code holding a Context fetch an object with
  // Injector.get(context), without member injection.
  LocalContactNamesStore localContactNamesStore();

  ErrorFormatter errorFormatter();

  // Returns one shared instance only if the class is scoped; otherwise each call builds a new one.
  VectorConfiguration vectorConfiguration();

  Navigator navigator();

  // Dagger chooses the binding by return type alone; the method name matters only to callers.
  im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryEpoxyController viewEditHistoryEpoxyController();

  im.vector.app.features.home.room.detail.search.SearchResultController searchResultController();

  // Called in VectorApplication.onCreate right after the component is built. Until then the
  // application's @Inject lateinit fields are unset, and reading one throws.
  void inject(VectorApplication application);

  // Members injection for a fragment not covered by the generated injectors above; its @Inject
  // fields are filled only when code calls this method.
  void inject(im.vector.app.features.workers.signout.SignOutBottomSheetDialogFragment fragment);

  @Component.Factory
  interface Factory {
    /**
     * Injector.create passes getApplicationContext here, so every binding that asks for Context
     * gets the application context, which outlives every screen.
     */
    AppComponent create(@BindsInstance Context context);
  }
}
