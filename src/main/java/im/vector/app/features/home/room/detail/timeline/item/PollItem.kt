/*
 * Draws a poll row from a PollViewState. bind sets the question, the ended label and the votes
 * status, then rebuilds one TextView per answer in the options container. An ended poll's answers
 * show counts and percentages, with the winners in bold. When voting is allowed, a tap sends a
 * vote action for that answer through the timeline callback. equals and hashCode cover the view
 * state and the attributes, so Epoxy rebinds when either changes.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.graphics.Typeface
import android.view.ViewParent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.features.home.room.detail.RoomDetailAction
import kotlin.math.roundToInt

/**
 * Timeline item of a poll: its question, its answers and how many voted. While the poll is open
 * a tap on an answer votes for it; once it ended each answer shows its votes, the winners in bold.
 */
class PollItem : AbsMessageItem<PollItem.Holder>() {

    var pollViewState: PollViewState? = null

    override fun getViewStubId() = STUB_ID

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Without a view state nothing past the base bind is set.
        val state = pollViewState ?: return
        holder.questionTextView.text = state.question
        holder.endedPollTextView.isVisible = state.ended
        holder.votesStatusTextView.text = state.votesStatus
        // The answers go above the votes status, the container's last child.
        while (holder.optionsContainer.childCount > 1) holder.optionsContainer.removeViewAt(0)
        // Inserting each answer at its own index keeps the poll's order and keeps the status at
        // the end.
        state.optionViewStates.forEachIndexed { index, option ->
            holder.optionsContainer.addView(TextView(holder.view.context).apply {
                text = when (option) {
                    is PollOptionViewState.PollEnded -> "${option.optionAnswer} · ${option.voteCount} (${option.votePercentage.roundToInt()}%)"
                    is PollOptionViewState.PollReady -> option.optionAnswer
                }
                if (option is PollOptionViewState.PollEnded && option.isWinner) setTypeface(typeface, Typeface.BOLD)
                // Marks the answer the user voted for.
                isSelected = option.optionId == state.myVote
                // Clicks are wired only while voting is allowed. The views are new on each bind,
                // so no listener is left over.
                if (state.canVote) {
                    setOnClickListener {
                        // The vote names the poll's event id and the chosen answer's id.
                        attributes.callback?.onTimelineItemAction(RoomDetailAction.VoteToPoll(attributes.informationData.eventId, option.optionId))
                    }
                }
            }, index)
        }
        renderSendState(holder.view, holder.questionTextView)
    }

    override fun equals(other: Any?) =
            other is PollItem && super.equals(other) && pollViewState == other.pollViewState && attributes == other.attributes

    /**
     * Kotlin hashes a null view state as 0.
     */
    override fun hashCode() = 31 * (31 * super.hashCode() + pollViewState.hashCode()) + attributes.hashCode()

    class Holder : AbsMessageItem.Holder(STUB_ID) {
        val questionTextView by bind<TextView>(R.id.questionTextView)
        val endedPollTextView by bind<TextView>(R.id.endedPollTextView)
        val optionsContainer by bind<LinearLayout>(R.id.optionsContainer)
        val votesStatusTextView by bind<TextView>(R.id.optionsVotesStatusTextView)
    }

    private companion object {
        val STUB_ID = R.id.messageContentPollStub
    }
}
