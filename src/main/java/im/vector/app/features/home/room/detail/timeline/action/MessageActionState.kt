package im.vector.app.features.home.room.detail.timeline.action

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.home.room.detail.arguments.TimelineArgs
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * The actions sheet of the message [eventId] of [roomId]: the event, the quick reactions (each with
 * whether the user has added it) and the actions the event allows.
 */
data class MessageActionState(
        val roomId: String,
        val eventId: String,
        val timelineEvent: Async<TimelineEvent> = Uninitialized,
        val quickReactions: List<Pair<String, Boolean>> = emptyList(),
        val actions: List<EventSharedAction> = emptyList(),
) : MavericksState {

    constructor(args: TimelineArgs) : this(roomId = args.roomId, eventId = args.eventId.orEmpty())
}
