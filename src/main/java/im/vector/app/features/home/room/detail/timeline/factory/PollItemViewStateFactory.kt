/*
 * Combines a poll's question and answers with the aggregated vote summary from the message
 * information data into one view state. Answer rows are delegated to PollOptionViewStateFactory,
 * which reads the same summary, so header and rows always agree on whether the poll ended.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import im.vector.app.features.home.room.detail.timeline.item.PollViewState
import org.gallarel.android.sdk.api.session.room.model.message.MessagePollContent
import javax.inject.Inject

/**
 * Builds what a poll item shows from the poll and its votes.
 */
class PollItemViewStateFactory @Inject constructor(
        private val stringProvider: StringProvider,
        private val pollOptionViewStateFactory: PollOptionViewStateFactory,
) {

    fun create(pollContent: MessagePollContent, informationData: MessageInformationData): PollViewState {
        val responses = informationData.pollResponseAggregatedSummary
        // A missing summary counts as an open poll with no votes. For example, null responses give
        // ended false and totalVotes 0, so the status picks the no-votes string.
        val ended = responses?.isClosed == true
        val totalVotes = responses?.totalVotes ?: 0
        val votesStatus = when {
            ended -> stringProvider.getString(R.string.poll_total_vote_count_after_ended, totalVotes)
            totalVotes == 0 -> stringProvider.getString(R.string.poll_no_votes_cast)
            else -> stringProvider.getString(R.string.poll_total_vote_count_before_ended, totalVotes)
        }
        // Voting is off for an ended poll and for a poll still in local echo. myVote stays null
        // when there is no summary.
        return PollViewState(
                question = pollContent.question,
                votesStatus = votesStatus,
                canVote = !ended && !informationData.isLocalEcho,
                ended = ended,
                myVote = responses?.myVote,
                optionViewStates = pollOptionViewStateFactory.createPollOptionViewStates(pollContent, responses),
        )
    }
}
