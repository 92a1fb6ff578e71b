package im.vector.app.features.home.room.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.home.room.detail.arguments.TimelineArgs
import im.vector.app.features.home.room.detail.timeline.shop.ShopTimelineUiState
import im.vector.app.features.share.SharedData
import org.gallarel.android.sdk.api.session.presence.model.UserPresence
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.sync.SyncRequestState
import org.gallarel.android.sdk.api.session.sync.SyncState

/**
 * State of the room screen: which room (and thread) it shows, its summary, and what the timeline
 * around the read marker looks like.
 */
data class RoomDetailViewState(
        val roomId: String,
        val eventId: String?,
        val rootThreadEventId: String? = null,
        val asyncRoomSummary: Async<RoomSummary> = Uninitialized,
        val directUserPresenceOverride: UserPresence? = null,
        val showKeyboardWhenPresented: Boolean = false,
        val canShowJumpToReadMarker: Boolean = true,
        val unreadState: UnreadState = UnreadState.Unknown,
        val pushCounter: Int = 0,
        val shopUiStates: Map<String, ShopTimelineUiState> = emptyMap(),
        /** Who is typing in the room, as a line of text; empty when nobody is. */
        val typingMessage: String = "",
        val syncState: SyncState = SyncState.Running,
        val incrementalSyncRequestState: SyncRequestState.IncrementalSyncRequestState = SyncRequestState.IncrementalSyncIdle,
        val sharedData: SharedData? = null,
        /** Whether the user shares their live location in the room now. */
        val isSharingLiveLocation: Boolean = false,
) : MavericksState {

    constructor(args: TimelineArgs) : this(
            roomId = args.roomId,
            eventId = args.eventId,
            rootThreadEventId = args.threadTimelineArgs?.rootThreadEventId,
            showKeyboardWhenPresented = args.threadTimelineArgs?.showKeyboard ?: false,
            sharedData = args.sharedData,
    )

    fun isThreadTimeline() = rootThreadEventId != null
}
