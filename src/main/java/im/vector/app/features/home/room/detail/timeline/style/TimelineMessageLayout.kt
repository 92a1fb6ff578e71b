package im.vector.app.features.home.room.detail.timeline.style

import androidx.annotation.LayoutRes

/**
 * How a message is laid out in the timeline: a bubble of the user's own messages (on the end
 * side) or of the others' (on the start side).
 */
data class TimelineMessageLayout(
        @LayoutRes val layoutRes: Int,
        val isIncoming: Boolean,
)
