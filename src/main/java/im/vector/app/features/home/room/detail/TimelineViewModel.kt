/*
 * Opens the room's or thread's timeline through TimelineFactory as soon as it is built and keeps
 * RoomDetailViewState in step with the session: room summary with typing text, sync state,
 * live-location sharing and per-card shop states. handle turns each RoomDetailAction into a call
 * on the room's services or a view event for the fragment to carry out. The read receipt follows
 * the timeline only between onScreenShown(true) and onScreenShown(false), and onCleared disposes
 * the timeline.
 */
package im.vector.app.features.home.room.detail

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.SpaceStateHandler
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.BuildMeta
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.DecryptionFailureTracker
import im.vector.app.features.call.conference.JitsiActiveConferenceHolder
import im.vector.app.features.call.conference.JitsiService
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.createdirect.DirectRoomHelper
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider
import im.vector.app.features.home.room.detail.location.RedactLiveLocationShareEventUseCase
import im.vector.app.features.home.room.detail.poll.VoteToPollUseCase
import im.vector.app.features.home.room.detail.sticker.StickerPickerActionHandler
import im.vector.app.features.home.room.detail.timeline.factory.TimelineFactory
import im.vector.app.features.home.room.detail.timeline.shop.SHOP_EVENT_TYPE
import im.vector.app.features.home.room.detail.timeline.shop.ShopTimelineUiState
import im.vector.app.features.home.room.typing.TypingHelper
import im.vector.app.features.location.live.StopLiveLocationShareUseCase
import im.vector.app.features.location.live.tracking.LocationSharingServiceConnection
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.raw.wellknown.CryptoConfig
import im.vector.app.features.settings.VectorDataStore
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.voicebroadcast.VoiceBroadcastHelper
import org.gallarel.android.sdk.api.raw.RawService
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.filterIsInstance
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.sync.SyncRequestState
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.events.model.RelationType
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.flow.flow
import org.gallarel.android.sdk.flow.unwrap
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The room screen's view model: opens the room's (or thread's) timeline and carries out the
 * screen's actions on the room.
 */
class TimelineViewModel @AssistedInject internal constructor(
        @Assisted initialState: RoomDetailViewState,
        private val vectorPreferences: VectorPreferences,
        private val vectorDataStore: VectorDataStore,
        private val stringProvider: StringProvider,
        private val session: Session,
        private val rawService: RawService,
        private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
        private val stickerPickerActionHandler: StickerPickerActionHandler,
        private val typingHelper: TypingHelper,
        private val callManager: WebRtcCallManager,
        private val chatEffectManager: ChatEffectManager,
        private val directRoomHelper: DirectRoomHelper,
        private val jitsiService: JitsiService,
        private val analyticsTracker: AnalyticsTracker,
        private val activeConferenceHolder: JitsiActiveConferenceHolder,
        private val decryptionFailureTracker: DecryptionFailureTracker,
        private val notificationDrawerManager: NotificationDrawerManager,
        private val locationSharingServiceConnection: LocationSharingServiceConnection,
        private val stopLiveLocationShareUseCase: StopLiveLocationShareUseCase,
        private val redactLiveLocationShareEventUseCase: RedactLiveLocationShareEventUseCase,
        private val cryptoConfig: CryptoConfig,
        private val buildMeta: BuildMeta,
        private val timelineFactory: TimelineFactory,
        private val spaceStateHandler: SpaceStateHandler,
        private val voiceBroadcastHelper: VoiceBroadcastHelper,
        private val voteToPollUseCase: VoteToPollUseCase,
) : VectorViewModel<RoomDetailViewState, RoomDetailAction, RoomDetailViewEvents>(initialState) {

    // Hilt builds the view model with the initial state as its only assisted argument.
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<TimelineViewModel, RoomDetailViewState> {
        override fun create(initialState: RoomDetailViewState): TimelineViewModel
    }

    // Mavericks reaches the Hilt factory through this companion to create the view model.
    companion object : MavericksViewModelFactory<TimelineViewModel, RoomDetailViewState> by HiltMavericksViewModelFactory(
            TimelineViewModel::class.java
    )

    // Null for a room the session does not know; every action below then does nothing.
    private val room = session.getRoom(initialState.roomId)

    /** The room's (or thread's) timeline, started at once; null when the room is unknown. */
    val timeline: Timeline? = room?.let {
        /**
         * Created in the view model's scope and started straight away, at the opening event when
         * one is given.
         */
        timelineFactory.createTimeline(viewModelScope, it, initialState.eventId, initialState.rootThreadEventId)
    }?.also { it.start(initialState.rootThreadEventId) }

    /** Sets the read receipt from the timeline while the room screen is shown ([onScreenShown]). */
    private val readReceiptListener: Timeline.Listener

    init {
        // Set synchronously so the first render already has the summary, before the live flow
        // emits.
        room?.roomSummary()?.let { summary -> setState { copy(asyncRoomSummary = Success(summary)) } }
        // The sync banner follows the session's sync: the network, and an incremental sync being applied.
        session.syncService().getSyncStateLive().asFlow().setOnEach { copy(syncState = it) }
        // Only incremental sync request states reach the state; other request states are dropped.
        session.syncService().getSyncRequestStateFlow().filterIsInstance<SyncRequestState.IncrementalSyncRequestState>()
                .setOnEach { copy(incrementalSyncRequestState = it) }
        // The summary follows the room: its name, members and who is typing in it.
        room?.flow()?.liveRoomSummary()?.unwrap()?.setOnEach { summary ->
            copy(asyncRoomSummary = Success(summary), typingMessage = typingHelper.getTypingMessage(summary.typingUsers))
        }
        // The flag is true while this room's id is among the rooms whose live location is shared.
        locationSharingServiceConnection.sharedRoomIds().setOnEach { copy(isSharingLiveLocation = initialState.roomId in it) }
        // While the room is shown at its live end, the user has read up to its newest event.
        readReceiptListener = object : Timeline.Listener {
            override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
                // A timeline not at its live end, such as one opened at an old event, sets no
                // receipt.
                if (timeline?.isLive == false) return
                // The snapshot is newest first, so its first event is the newest; an empty
                // snapshot sets nothing.
                val newest = snapshot.firstOrNull()?.eventId ?: return
                // A failing receipt request is ignored; the next update tries again.
                viewModelScope.launch { runCatching { room?.readService()?.setReadReceipt(newest) } }
            }
        }
    }

    /** Called by the room screen's onResume ([isShown] true) and onPause: the read receipt follows the timeline only while it is shown, from the snapshot a new listener gets at once. */
    fun onScreenShown(isShown: Boolean) {
        if (isShown) timeline?.addListener(readReceiptListener) else timeline?.removeListener(readReceiptListener)
    }

    override fun handle(action: RoomDetailAction) {
        when (action) {
            is RoomDetailAction.NavigateToEvent -> _viewEvents.post(RoomDetailViewEvents.NavigateToEvent(action.eventId, action.highlight))
            is RoomDetailAction.SendSavedGif -> room?.sendService()?.sendEvent(EventType.MESSAGE, action.gif.content)
            is RoomDetailAction.SendShopCommand -> handleSendShopCommand(action)
            // The handler's result is posted as the view event, which the fragment acts on, for
            // example by opening the sticker picker.
            RoomDetailAction.SelectStickerAttachment -> viewModelScope.launch { _viewEvents.post(stickerPickerActionHandler.handle()) }
            is RoomDetailAction.DownloadFile -> handleDownloadFile(action)
            is RoomDetailAction.VoteToPoll -> room?.let { voteToPollUseCase.execute(it.roomId, action.eventId, action.optionKey) }
            is RoomDetailAction.SendReaction -> room?.sendService()?.sendEvent(EventType.REACTION, mapOf(
                    "m.relates_to" to mapOf("rel_type" to RelationType.ANNOTATION, "event_id" to action.targetEventId, "key" to action.reaction)
            ))
            is RoomDetailAction.UndoReaction -> handleUndoReaction(action)
            is RoomDetailAction.RedactAction -> room?.let { room ->
                room.timelineService().getTimelineEvent(action.targetEventId)?.let { room.sendService().redactEvent(it.root, action.reason) }
            }
            RoomDetailAction.StopLiveLocationSharing -> room?.let { viewModelScope.launch { stopLiveLocationShareUseCase.execute(it.roomId) } }
            is RoomDetailAction.ShowLocation -> _viewEvents.post(RoomDetailViewEvents.ShowLocation(action.geoUri, action.userId))
            // An unknown room opens no map.
            RoomDetailAction.OpenLiveLocationMap -> room?.let { _viewEvents.post(RoomDetailViewEvents.OpenLiveLocationMap(it.roomId)) }
        }
    }

    /** Redacts the user's own reaction event among those that sum up [UndoReaction.reaction] on the target. */
    private fun handleUndoReaction(action: RoomDetailAction.UndoReaction) {
        val room = room ?: return
        // Without a summary for that key on the target event nothing happens.
        val summary = room.timelineService().getTimelineEvent(action.targetEventId)?.annotations?.reactionsSummary
                ?.firstOrNull { it.key == action.reaction } ?: return
        // The first source event sent by the own user is redacted, without a reason; when none of
        // them is the user's, nothing is sent.
        summary.sourceEvents.mapNotNull { room.timelineService().getTimelineEvent(it) }
                .firstOrNull { it.root.senderId == session.myUserId }
                ?.let { room.sendService().redactEvent(it.root, null) }
    }

    /** Downloads the file into the cache; its item follows the download through the session's download tracker. */
    private fun handleDownloadFile(action: RoomDetailAction.DownloadFile) {
        val content = action.messageFileContent
        viewModelScope.launch {
            // A failure is only logged; the user sees no error from here.
            runCatching { session.fileService().downloadFile(content.getFileName(), content.mimeType, content.url) }
                    .onFailure { Timber.e(it, "Failed to download ${content.url}") }
        }
    }

    private fun handleSendShopCommand(action: RoomDetailAction.SendShopCommand) {
        val room = room ?: return
        // The card's buttons stay disabled while its command is on the way, until the shop answers
        // with a new card.
        setShopUiState(action.eventId, ShopTimelineUiState(pendingActionId = action.actionId))
        // A failing send stores its message, or the exception's class name, as the card's error
        // and adds no listener.
        val commandEventId = try {
            room.sendService().sendTextMessage(action.command)
        } catch (failure: Throwable) {
            setShopUiState(action.eventId, ShopTimelineUiState(errorMessage = failure.localizedMessage ?: failure.javaClass.simpleName))
            return
        }
        // The listener stays until a shop event newer than the command arrives, then removes
        // itself.
        timeline?.addListener(object : Timeline.Listener {
            override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
                // The snapshot is newest first: an answer comes before the command.
                val commandIndex = snapshot.indexOfFirst { it.eventId == commandEventId }
                // Only events newer than the command are checked; for example with the command at
                // index 2, events 0 and 1 are searched. While the command is not yet in the
                // snapshot the index is -1, nothing is searched and the listener keeps waiting.
                if (snapshot.take(commandIndex.coerceAtLeast(0)).none { it.root.getClearType() == SHOP_EVENT_TYPE }) return
                timeline?.removeListener(this)
                // The default state clears both the pending action and any error on the card.
                setShopUiState(action.eventId, ShopTimelineUiState())
            }
        })
    }

    private fun setShopUiState(eventId: String, shopUiState: ShopTimelineUiState) {
        // One entry per card event id; a new state for the same card replaces the old one.
        setState { copy(shopUiStates = shopUiStates + (eventId to shopUiState)) }
    }

    /** The member [userId] of this room, if known. */
    fun getMember(userId: String): RoomMemberSummary? = room?.membershipService()?.getRoomMember(userId)

    /** The summary of another room, if the user knows it. */
    fun getRoom(roomId: String): RoomSummary? = session.roomService().getRoomSummary(roomId)

    override fun onCleared() {
        // The timeline is started at construction, so it is disposed when the view model is
        // cleared.
        timeline?.dispose()
        super.onCleared()
    }
}
