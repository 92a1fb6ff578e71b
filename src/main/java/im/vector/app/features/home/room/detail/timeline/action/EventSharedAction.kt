package im.vector.app.features.home.room.detail.timeline.action

import androidx.annotation.StringRes
import im.vector.app.R
import im.vector.app.core.platform.VectorSharedAction

/**
 * What the user picked in a message's actions sheet; the room screen carries it out. [titleRes]
 * is the row's label in the sheet.
 */
sealed class EventSharedAction(@StringRes val titleRes: Int) : VectorSharedAction {
    data class Copy(val content: String) : EventSharedAction(R.string.action_copy)
    data class Forward(val eventId: String) : EventSharedAction(R.string.action_forward)
    data class Reply(val eventId: String) : EventSharedAction(R.string.action_reply)
    data class Edit(val eventId: String) : EventSharedAction(R.string.action_edit)
    data class Quote(val eventId: String) : EventSharedAction(R.string.action_quote)

    /** Adds the reaction [clickedOn] to the event, or takes the user's own back when not [add]. */
    data class QuickReact(val eventId: String, val clickedOn: String, val add: Boolean) : EventSharedAction(0)
    /** Opens the reaction picker for the event. */
    data class AddReaction(val eventId: String) : EventSharedAction(R.string.action_react)
    /** Keeps the GIF of the event in the user's saved GIFs. */
    data class SaveGif(val eventId: String) : EventSharedAction(R.string.action_save_gif)
    data class ViewEditHistory(val eventId: String) : EventSharedAction(R.string.action_view_edit_history)
    data class Redact(val eventId: String) : EventSharedAction(R.string.action_delete)
}
