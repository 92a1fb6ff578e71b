package im.vector.app.features.home.room.detail.timeline.item

import im.vector.app.core.epoxy.ClickListener

/**
 * Taps on a message's reactions summary: show all reactions, or add one.
 */
data class ReactionsSummaryEvents(
        val onShowMoreClicked: ClickListener? = null,
        val onAddMoreClicked: ClickListener? = null,
)
