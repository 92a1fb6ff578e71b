/*
 * An Epoxy row model for one poll. `bind` writes the question, date and votes status into
 * `Holder`'s views, then rebuilds the options container from `optionViewStates`, adding one
 * `TextView` per option. Ended options read as answer, vote count and rounded percentage; ready
 * options show only the answer.
 */
package im.vector.app.features.roomprofile.polls.detail.ui

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import im.vector.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.features.home.room.detail.timeline.item.PollOptionViewState
import kotlin.math.roundToInt

/**
 * A poll of the room's poll history: its question, date, options and votes status. While
 * [canVote] and not [ended], tapping an option votes for it through [callback]; an ended poll
 * shows each option's votes, its winners in bold.
 */
abstract class RoomPollDetailItem : VectorEpoxyModel<RoomPollDetailItem.Holder>(R.layout.item_poll_detail) {

    var formattedDate: String? = null
    var question: String? = null
    var callback: RoomPollDetailController.Callback? = null
    var eventId: String? = null
    var canVote: Boolean = false
    var votesStatus: String? = null
    var optionViewStates: List<PollOptionViewState>? = null
    var ended: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.question.text = question
        holder.date.text = formattedDate
        holder.votesStatus.text = votesStatus
        // The container is cleared first because Epoxy reuses holders; without this, the options
        // of a previously bound poll would stay above the new ones.
        holder.options.removeAllViews()
        // A null list draws no options and leaves the container empty.
        optionViewStates.orEmpty().forEach { option ->
            holder.options.addView(TextView(holder.view.context).apply {
                text = when (option) {
                    is PollOptionViewState.PollEnded -> "${option.optionAnswer} · ${option.voteCount} (${option.votePercentage.roundToInt()}%)"
                    is PollOptionViewState.PollReady -> option.optionAnswer
                }
                // Passing the view's current typeface keeps its font family and only adds bold.
                if (option is PollOptionViewState.PollEnded && option.isWinner) setTypeface(typeface, Typeface.BOLD)
                // `eventId` is copied into a local so the non-null check holds inside the listener
                // lambda; a mutable property cannot be smart-cast there.
                val pollEventId = eventId
                // When voting is not allowed, the poll has ended or `eventId` is null, the option
                // gets no click listener and taps do nothing.
                if (canVote && !ended && pollEventId != null) {
                    setOnClickListener { callback?.vote(pollEventId, option.optionId) }
                }
            })
        }
    }

    class Holder : VectorEpoxyHolder() {
        val question by bind<TextView>(R.id.pollDetailQuestion)
        val date by bind<TextView>(R.id.pollDetailDate)
        val options by bind<LinearLayout>(R.id.pollDetailOptions)
        val votesStatus by bind<TextView>(R.id.pollDetailVotesStatus)
    }
}
