package im.vector.app.features.home.room.detail.timeline.item

/**
 * How one option of a poll shows: open for votes, or with its final count once the poll ended.
 */
sealed class PollOptionViewState(open val optionId: String, open val optionAnswer: String) {

    /** The poll is open: the option can be voted for. */
    data class PollReady(
            override val optionId: String,
            override val optionAnswer: String,
    ) : PollOptionViewState(optionId, optionAnswer)

    /** The poll has ended: the option's votes, their share of all votes, and whether it won. */
    data class PollEnded(
            override val optionId: String,
            override val optionAnswer: String,
            val voteCount: Int,
            val votePercentage: Double,
            val isWinner: Boolean,
    ) : PollOptionViewState(optionId, optionAnswer)
}
