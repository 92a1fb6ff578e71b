package im.vector.app.features.home.room.detail.timeline.item

/**
 * The votes of a poll: the user's own answer, the count of each answer and whether the poll ended.
 */
data class PollResponseData(
        val myVote: String?,
        val votes: Map<String, Int>,
        val totalVotes: Int,
        val winnerVoteCount: Int,
        val isClosed: Boolean,
)
