package im.vector.app.features.home.room.threads.list.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.features.home.room.detail.arguments.TimelineArgs
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * The thread list of [roomId]: the room's thread roots, the most recently answered first.
 */
data class ThreadListViewState(
        val roomId: String,
        val rootThreadEventList: Async<List<TimelineEvent>> = Uninitialized,
) : MavericksState {

    constructor(args: TimelineArgs) : this(roomId = args.roomId)
}
