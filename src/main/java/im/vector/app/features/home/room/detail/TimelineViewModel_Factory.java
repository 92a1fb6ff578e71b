/*
 * Builds TimelineViewModel objects from a per-call RoomDetailViewState plus twenty-five
 * dependencies. The factory keeps one javax.inject Provider per dependency, all set once in the
 * constructor or through the static create method. The get method resolves every provider at call
 * time and passes the results, together with the caller's state, to newInstance. newInstance calls
 * the TimelineViewModel constructor, and callers that already hold the dependency objects can call
 * it directly. The same parameter order runs through the fields, the constructor, create, get and
 * newInstance.
 */
package im.vector.app.features.home.room.detail;

import im.vector.app.SpaceStateHandler;
import im.vector.app.core.resources.BuildMeta;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.analytics.DecryptionFailureTracker;
import im.vector.app.features.call.conference.JitsiActiveConferenceHolder;
import im.vector.app.features.call.conference.JitsiService;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.createdirect.DirectRoomHelper;
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import im.vector.app.features.home.room.detail.location.RedactLiveLocationShareEventUseCase;
import im.vector.app.features.home.room.detail.poll.VoteToPollUseCase;
import im.vector.app.features.home.room.detail.sticker.StickerPickerActionHandler;
import im.vector.app.features.home.room.detail.timeline.factory.TimelineFactory;
import im.vector.app.features.home.room.typing.TypingHelper;
import im.vector.app.features.location.live.StopLiveLocationShareUseCase;
import im.vector.app.features.location.live.tracking.LocationSharingServiceConnection;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.raw.wellknown.CryptoConfig;
import im.vector.app.features.settings.VectorDataStore;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.voicebroadcast.VoiceBroadcastHelper;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

/**
 * Holds providers rather than resolved objects, so dependencies are looked up on each get call;
 * whether that yields a fresh or a shared object is decided by each Provider, not by this class.
 */
public final class TimelineViewModel_Factory {
    /**
     * Each field below is final and holds one Provider, listed in the same order as the
     * TimelineViewModel constructor parameters; because all twenty-five types differ, supplying a
     * provider in the wrong position fails to compile rather than silently swapping dependencies.
     */
    private final Provider<VectorPreferences> vectorPreferencesProvider;

    private final Provider<VectorDataStore> vectorDataStoreProvider;

    /**
     * Despite its name, this field is the Provider itself; calling get on it returns a
     * StringProvider object.
     */
    private final Provider<StringProvider> stringProvider;

    private final Provider<Session> sessionProvider;

    private final Provider<RawService> rawServiceProvider;

    /**
     * A Provider whose get returns a SupportedVerificationMethodsProvider object, not a list of
     * methods.
     */
    private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

    private final Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider;

    private final Provider<TypingHelper> typingHelperProvider;

    /**
     * Supplies the WebRtcCallManager, which newInstance receives as its callManager argument.
     */
    private final Provider<WebRtcCallManager> callManagerProvider;

    private final Provider<ChatEffectManager> chatEffectManagerProvider;

    private final Provider<DirectRoomHelper> directRoomHelperProvider;

    private final Provider<JitsiService> jitsiServiceProvider;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Supplies the JitsiActiveConferenceHolder, which newInstance receives as
     * activeConferenceHolder.
     */
    private final Provider<JitsiActiveConferenceHolder> activeConferenceHolderProvider;

    private final Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider;

    private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

    private final Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider;

    private final Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider;

    private final Provider<RedactLiveLocationShareEventUseCase> redactLiveLocationShareEventUseCaseProvider;

    private final Provider<CryptoConfig> cryptoConfigProvider;

    private final Provider<BuildMeta> buildMetaProvider;

    private final Provider<TimelineFactory> timelineFactoryProvider;

    private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

    private final Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider;

    private final Provider<VoteToPollUseCase> voteToPollUseCaseProvider;

    /**
     * Stores the providers without checking them for null, so a null provider only surfaces as a
     * NullPointerException on the first get call.
     */
    public TimelineViewModel_Factory(Provider<VectorPreferences> vectorPreferencesProvider,
            Provider<VectorDataStore> vectorDataStoreProvider, Provider<StringProvider> stringProvider,
            Provider<Session> sessionProvider, Provider<RawService> rawServiceProvider,
            Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
            Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider,
            Provider<TypingHelper> typingHelperProvider, Provider<WebRtcCallManager> callManagerProvider,
            Provider<ChatEffectManager> chatEffectManagerProvider,
            Provider<DirectRoomHelper> directRoomHelperProvider, Provider<JitsiService> jitsiServiceProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<JitsiActiveConferenceHolder> activeConferenceHolderProvider,
            Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider,
            Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
            Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider,
            Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider,
            Provider<RedactLiveLocationShareEventUseCase> redactLiveLocationShareEventUseCaseProvider,
            Provider<CryptoConfig> cryptoConfigProvider, Provider<BuildMeta> buildMetaProvider,
            Provider<TimelineFactory> timelineFactoryProvider,
            Provider<SpaceStateHandler> spaceStateHandlerProvider,
            Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider,
            Provider<VoteToPollUseCase> voteToPollUseCaseProvider) {
        this.vectorPreferencesProvider = vectorPreferencesProvider;
        this.vectorDataStoreProvider = vectorDataStoreProvider;
        this.stringProvider = stringProvider;
        this.sessionProvider = sessionProvider;
        this.rawServiceProvider = rawServiceProvider;
        this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
        this.stickerPickerActionHandlerProvider = stickerPickerActionHandlerProvider;
        this.typingHelperProvider = typingHelperProvider;
        this.callManagerProvider = callManagerProvider;
        this.chatEffectManagerProvider = chatEffectManagerProvider;
        this.directRoomHelperProvider = directRoomHelperProvider;
        this.jitsiServiceProvider = jitsiServiceProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.activeConferenceHolderProvider = activeConferenceHolderProvider;
        this.decryptionFailureTrackerProvider = decryptionFailureTrackerProvider;
        this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
        this.locationSharingServiceConnectionProvider = locationSharingServiceConnectionProvider;
        this.stopLiveLocationShareUseCaseProvider = stopLiveLocationShareUseCaseProvider;
        this.redactLiveLocationShareEventUseCaseProvider = redactLiveLocationShareEventUseCaseProvider;
        this.cryptoConfigProvider = cryptoConfigProvider;
        this.buildMetaProvider = buildMetaProvider;
        this.timelineFactoryProvider = timelineFactoryProvider;
        this.spaceStateHandlerProvider = spaceStateHandlerProvider;
        this.voiceBroadcastHelperProvider = voiceBroadcastHelperProvider;
        this.voteToPollUseCaseProvider = voteToPollUseCaseProvider;
    }

    /**
     * Resolves all twenty-five providers on every call, in constructor order, and combines them
     * with initialState. Two calls with the same state therefore yield two distinct view models,
     * because newInstance always uses new. If any provider throws, the exception propagates, no
     * view model is returned, and the providers before it in the argument list have already been
     * called.
     */
    public TimelineViewModel get(RoomDetailViewState initialState) {
        return newInstance(initialState, vectorPreferencesProvider.get(), vectorDataStoreProvider.get(), stringProvider.get(), sessionProvider.get(), rawServiceProvider.get(), supportedVerificationMethodsProvider.get(), stickerPickerActionHandlerProvider.get(), typingHelperProvider.get(), callManagerProvider.get(), chatEffectManagerProvider.get(), directRoomHelperProvider.get(), jitsiServiceProvider.get(), analyticsTrackerProvider.get(), activeConferenceHolderProvider.get(), decryptionFailureTrackerProvider.get(), notificationDrawerManagerProvider.get(), locationSharingServiceConnectionProvider.get(), stopLiveLocationShareUseCaseProvider.get(), redactLiveLocationShareEventUseCaseProvider.get(), cryptoConfigProvider.get(), buildMetaProvider.get(), timelineFactoryProvider.get(), spaceStateHandlerProvider.get(), voiceBroadcastHelperProvider.get(), voteToPollUseCaseProvider.get());
    }

    /**
     * Static way to build the factory; it does nothing beyond calling the constructor with the
     * same providers in the same order.
     */
    public static TimelineViewModel_Factory create(Provider<VectorPreferences> vectorPreferencesProvider,
            Provider<VectorDataStore> vectorDataStoreProvider, Provider<StringProvider> stringProvider,
            Provider<Session> sessionProvider, Provider<RawService> rawServiceProvider,
            Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
            Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider,
            Provider<TypingHelper> typingHelperProvider, Provider<WebRtcCallManager> callManagerProvider,
            Provider<ChatEffectManager> chatEffectManagerProvider,
            Provider<DirectRoomHelper> directRoomHelperProvider, Provider<JitsiService> jitsiServiceProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<JitsiActiveConferenceHolder> activeConferenceHolderProvider,
            Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider,
            Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
            Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider,
            Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider,
            Provider<RedactLiveLocationShareEventUseCase> redactLiveLocationShareEventUseCaseProvider,
            Provider<CryptoConfig> cryptoConfigProvider, Provider<BuildMeta> buildMetaProvider,
            Provider<TimelineFactory> timelineFactoryProvider,
            Provider<SpaceStateHandler> spaceStateHandlerProvider,
            Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider,
            Provider<VoteToPollUseCase> voteToPollUseCaseProvider) {
        return new TimelineViewModel_Factory(vectorPreferencesProvider, vectorDataStoreProvider, stringProvider, sessionProvider, rawServiceProvider, supportedVerificationMethodsProvider, stickerPickerActionHandlerProvider, typingHelperProvider, callManagerProvider, chatEffectManagerProvider, directRoomHelperProvider, jitsiServiceProvider, analyticsTrackerProvider, activeConferenceHolderProvider, decryptionFailureTrackerProvider, notificationDrawerManagerProvider, locationSharingServiceConnectionProvider, stopLiveLocationShareUseCaseProvider, redactLiveLocationShareEventUseCaseProvider, cryptoConfigProvider, buildMetaProvider, timelineFactoryProvider, spaceStateHandlerProvider, voiceBroadcastHelperProvider, voteToPollUseCaseProvider);
    }

    /**
     * Builds a view model from objects the caller already holds, with no provider lookup; get
     * reaches the constructor through this method.
     */
    public static TimelineViewModel newInstance(RoomDetailViewState initialState,
            VectorPreferences vectorPreferences, VectorDataStore vectorDataStore,
            StringProvider stringProvider, Session session, RawService rawService,
            SupportedVerificationMethodsProvider supportedVerificationMethodsProvider,
            StickerPickerActionHandler stickerPickerActionHandler, TypingHelper typingHelper,
            WebRtcCallManager callManager, ChatEffectManager chatEffectManager,
            DirectRoomHelper directRoomHelper, JitsiService jitsiService, AnalyticsTracker analyticsTracker,
            JitsiActiveConferenceHolder activeConferenceHolder,
            DecryptionFailureTracker decryptionFailureTracker,
            NotificationDrawerManager notificationDrawerManager,
            LocationSharingServiceConnection locationSharingServiceConnection,
            StopLiveLocationShareUseCase stopLiveLocationShareUseCase,
            RedactLiveLocationShareEventUseCase redactLiveLocationShareEventUseCase,
            CryptoConfig cryptoConfig, BuildMeta buildMeta, TimelineFactory timelineFactory,
            SpaceStateHandler spaceStateHandler, VoiceBroadcastHelper voiceBroadcastHelper,
            VoteToPollUseCase voteToPollUseCase) {
        // Passes every argument through unchanged, in the order the TimelineViewModel constructor
        // declares.
        return new TimelineViewModel(initialState, vectorPreferences, vectorDataStore, stringProvider, session, rawService, supportedVerificationMethodsProvider, stickerPickerActionHandler, typingHelper, callManager, chatEffectManager, directRoomHelper, jitsiService, analyticsTracker, activeConferenceHolder, decryptionFailureTracker, notificationDrawerManager, locationSharingServiceConnection, stopLiveLocationShareUseCase, redactLiveLocationShareEventUseCase, cryptoConfig, buildMeta, timelineFactory, spaceStateHandler, voiceBroadcastHelper, voteToPollUseCase);
    }
}
