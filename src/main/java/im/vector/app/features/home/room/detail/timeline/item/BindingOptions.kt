package im.vector.app.features.home.room.detail.timeline.item

/**
 * How a message's text may be bound: with [preventMutation] its links are not made clickable.
 */
data class BindingOptions(
        val preventMutation: Boolean = false,
)
