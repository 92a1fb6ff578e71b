/*
 * Maps each answer of a poll to one view state, keeping the order of the answers. While the
 * summary is missing or open, each answer is only selectable. Once the poll is closed, each answer
 * gets its count, share and winner flag from the summary.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.features.home.room.detail.timeline.item.PollOptionViewState
import im.vector.app.features.home.room.detail.timeline.item.PollResponseData
import org.gallarel.android.sdk.api.session.room.model.message.MessagePollContent
import javax.inject.Inject

/**
 * Builds how each answer of a poll shows: open for votes, or with its count once the poll ended.
 */
class PollOptionViewStateFactory @Inject constructor() {

    fun createPollOptionViewStates(pollContent: MessagePollContent, pollResponseData: PollResponseData?): List<PollOptionViewState> =
            pollContent.answers.map { (id, answer) ->
                if (pollResponseData?.isClosed == true) {
                    // An answer nobody picked has no entry in votes and counts as 0.
                    val voteCount = pollResponseData.votes[id] ?: 0
                    // For example, 3 of 4 votes gives 75.0. A winner needs at least one vote and
                    // must equal winnerVoteCount, so tied answers all win and zero-vote answers
                    // never do.
                    PollOptionViewState.PollEnded(
                            optionId = id,
                            optionAnswer = answer,
                            voteCount = voteCount,
                            votePercentage = if (pollResponseData.totalVotes > 0) voteCount * 100.0 / pollResponseData.totalVotes else 0.0,
                            isWinner = voteCount > 0 && voteCount == pollResponseData.winnerVoteCount,
                    )
                } else {
                    PollOptionViewState.PollReady(id, answer)
                }
            }
}
