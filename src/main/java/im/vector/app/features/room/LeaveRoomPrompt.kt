package im.vector.app.features.room

import android.content.Context
import androidx.appcompat.app.AlertDialog
import im.vector.app.R

/**
 * Asks the user to confirm leaving a room, with a warning when leaving can't easily be undone.
 */
object LeaveRoomPrompt {

    fun show(context: Context, warning: CharSequence?, onLeaveRoom: () -> Unit) {
        val message = listOfNotNull(context.getString(R.string.leave_room_prompt_message), warning).joinToString("\n\n")
        AlertDialog.Builder(context)
                .setTitle(R.string.leave_room_prompt_title)
                .setMessage(message)
                .setPositiveButton(R.string.leave_room_prompt_leave) { _, _ -> onLeaveRoom() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }
}
