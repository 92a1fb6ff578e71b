package im.vector.app.features.roomprofile.polls.detail.ui

import im.vector.app.core.date.VectorDateFormatter
import javax.inject.Inject

/**
 * Controller of a poll's detail screen; its rows report votes to [Callback].
 */
class RoomPollDetailController @Inject constructor(
        private val dateFormatter: VectorDateFormatter,
) {

    /** Told when the user picks an answer of the poll [pollEventId]. */
    interface Callback {
        fun vote(pollEventId: String, optionId: String)
    }
}
