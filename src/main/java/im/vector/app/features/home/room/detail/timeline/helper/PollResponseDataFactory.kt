package im.vector.app.features.home.room.detail.timeline.helper

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.room.detail.timeline.item.PollResponseData
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Gathers the votes of a poll of the timeline.
 */
class PollResponseDataFactory @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {

    /** The votes of [event] when it is a poll, else null. */
    fun create(event: TimelineEvent): PollResponseData? {
        val summary = event.annotations?.pollResponseSummary ?: return null
        val counts = summary.votes.values.groupingBy { it }.eachCount()
        return PollResponseData(
                myVote = summary.myVote,
                votes = counts,
                totalVotes = summary.votes.size,
                winnerVoteCount = counts.values.maxOrNull() ?: 0,
                isClosed = summary.closedTime != null,
        )
    }
}
