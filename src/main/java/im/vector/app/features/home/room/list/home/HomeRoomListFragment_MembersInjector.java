/*
 * Sets nine dependency fields on an existing HomeRoomListFragment, for use with Dagger's members
 * injection. The injector keeps one provider per field. injectMembers pulls a value from each
 * provider in a fixed order and hands it to a static setter, which assigns the fragment field
 * directly. The fields must therefore be reachable from this package, and they stay unset until
 * injectMembers runs on the instance.
 */
package im.vector.app.features.home.room.list.home;

import dagger.MembersInjector;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.UserPreferencesProvider;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.contacts.LocalContactNamesStore;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;
import im.vector.app.features.home.room.list.usecase.GetLatestPreviewableEventUseCase;
import im.vector.app.features.savedmessages.SavedMessagesHelper;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class HomeRoomListFragment_MembersInjector implements MembersInjector<HomeRoomListFragment> {
  /**
   * Each provider field is read once per injectMembers call; values are never cached between
   * calls.
   */
  private final Provider<UserPreferencesProvider> userPreferencesProvider;

  private final Provider<LocalContactNamesStore> localContactNamesStoreProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  private final Provider<GetLatestPreviewableEventUseCase> getLatestPreviewableEventUseCaseProvider;

  private final Provider<SavedMessagesHelper> savedMessagesHelperProvider;

  private final Provider<WebRtcCallManager> webRtcCallManagerProvider;

  /**
   * The constructor only stores providers and resolves nothing. Dependencies are obtained only
   * when injectMembers is called.
   */
  public HomeRoomListFragment_MembersInjector(
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider,
      Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<GetLatestPreviewableEventUseCase> getLatestPreviewableEventUseCaseProvider,
      Provider<SavedMessagesHelper> savedMessagesHelperProvider,
      Provider<WebRtcCallManager> webRtcCallManagerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.localContactNamesStoreProvider = localContactNamesStoreProvider;
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
    this.getLatestPreviewableEventUseCaseProvider = getLatestPreviewableEventUseCaseProvider;
    this.savedMessagesHelperProvider = savedMessagesHelperProvider;
    this.webRtcCallManagerProvider = webRtcCallManagerProvider;
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor. A mismatch
   * in argument order would put the wrong dependency in a field of the same type only if the types
   * matched, and the compiler catches any other mismatch.
   */
  public static MembersInjector<HomeRoomListFragment> create(
      Provider<UserPreferencesProvider> userPreferencesProvider,
      Provider<LocalContactNamesStore> localContactNamesStoreProvider,
      Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<GetLatestPreviewableEventUseCase> getLatestPreviewableEventUseCaseProvider,
      Provider<SavedMessagesHelper> savedMessagesHelperProvider,
      Provider<WebRtcCallManager> webRtcCallManagerProvider) {
    return new HomeRoomListFragment_MembersInjector(userPreferencesProvider, localContactNamesStoreProvider, sessionProvider, avatarRendererProvider, dateFormatterProvider, displayableEventFormatterProvider, getLatestPreviewableEventUseCaseProvider, savedMessagesHelperProvider, webRtcCallManagerProvider);
  }

  @Override
  public void injectMembers(HomeRoomListFragment instance) {
    // Injection runs in declaration order, user preferences first and the call manager last. If
    // any provider throws, the fields after it stay unset while the earlier ones are already
    // assigned.
    injectUserPreferencesProvider(instance, userPreferencesProvider.get());
    injectLocalContactNamesStore(instance, localContactNamesStoreProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectDisplayableEventFormatter(instance, displayableEventFormatterProvider.get());
    injectGetLatestPreviewableEventUseCase(instance, getLatestPreviewableEventUseCaseProvider.get());
    injectSavedMessagesHelper(instance, savedMessagesHelperProvider.get());
    injectWebRtcCallManager(instance, webRtcCallManagerProvider.get());
  }

  /**
   * Each static setter assigns one field as given, with no null check. Other code can use them to
   * set a single field, for example in tests.
   */
  public static void injectUserPreferencesProvider(HomeRoomListFragment instance,
      UserPreferencesProvider userPreferencesProvider) {
    instance.userPreferencesProvider = userPreferencesProvider;
  }

  public static void injectLocalContactNamesStore(HomeRoomListFragment instance,
      LocalContactNamesStore localContactNamesStore) {
    instance.localContactNamesStore = localContactNamesStore;
  }

  /**
   * Replaces whatever session the fragment held before. Calling injectMembers twice overwrites
   * every field with fresh provider values.
   */
  public static void injectSession(HomeRoomListFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectAvatarRenderer(HomeRoomListFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectDateFormatter(HomeRoomListFragment instance,
      VectorDateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectDisplayableEventFormatter(HomeRoomListFragment instance,
      DisplayableEventFormatter displayableEventFormatter) {
    instance.displayableEventFormatter = displayableEventFormatter;
  }

  public static void injectGetLatestPreviewableEventUseCase(HomeRoomListFragment instance,
      GetLatestPreviewableEventUseCase getLatestPreviewableEventUseCase) {
    instance.getLatestPreviewableEventUseCase = getLatestPreviewableEventUseCase;
  }

  public static void injectSavedMessagesHelper(HomeRoomListFragment instance,
      SavedMessagesHelper savedMessagesHelper) {
    instance.savedMessagesHelper = savedMessagesHelper;
  }

  public static void injectWebRtcCallManager(HomeRoomListFragment instance,
      WebRtcCallManager webRtcCallManager) {
    // The last field assigned; once this returns, all nine fields hold the values their providers
    // gave.
    instance.webRtcCallManager = webRtcCallManager;
  }
}
