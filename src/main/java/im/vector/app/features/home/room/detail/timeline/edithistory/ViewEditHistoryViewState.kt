package im.vector.app.features.home.room.detail.timeline.edithistory

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.home.room.detail.arguments.TimelineArgs
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The edit history of the message [eventId] of [roomId]: the message and its edits, oldest first.
 */
data class ViewEditHistoryViewState(
        val roomId: String,
        val eventId: String,
        val editList: Async<List<Event>> = Uninitialized,
) : MavericksState {

    constructor(args: TimelineArgs) : this(roomId = args.roomId, eventId = args.eventId.orEmpty())
}
