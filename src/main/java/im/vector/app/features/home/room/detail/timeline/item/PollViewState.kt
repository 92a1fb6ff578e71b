package im.vector.app.features.home.room.detail.timeline.item

/**
 * What a poll item shows: the question, each answer, how many voted, and whether the user can
 * still vote.
 */
data class PollViewState(
        val question: String,
        val votesStatus: String,
        val canVote: Boolean,
        val ended: Boolean,
        val myVote: String?,
        val optionViewStates: List<PollOptionViewState>,
)
