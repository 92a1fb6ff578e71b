package im.vector.app.features.home.room.detail.poll

import im.vector.app.core.di.ActiveSessionHolder
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import javax.inject.Inject

/**
 * Sends the user's vote on a poll of the timeline.
 */
class VoteToPollUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {

    /** Votes for the answer [optionKey] of the poll [pollEventId] in [roomId]. */
    fun execute(roomId: String, pollEventId: String, optionKey: String) {
        val room = activeSessionHolder.getSafeActiveSession()?.getRoom(roomId) ?: return
        room.sendService().sendEvent(
                EventType.POLL_RESPONSE.unstable,
                mapOf(
                        "m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to pollEventId),
                        EventType.POLL_RESPONSE.unstable to mapOf("answers" to listOf(optionKey)),
                )
        )
    }
}
