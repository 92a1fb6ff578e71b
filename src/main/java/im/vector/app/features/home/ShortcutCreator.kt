/*
 * Turns a room summary into a launcher shortcut that starts the home activity with the room id as
 * an extra, which the activity can read back under EXTRA_ROOM_ID.
 */
package im.vector.app.features.home

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Builds a launcher shortcut that opens a room.
 */
class ShortcutCreator @Inject constructor(
        private val context: Context,
) {

    fun create(roomSummary: RoomSummary): ShortcutInfoCompat {
        val intent = Intent(context, HomeActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .putExtra(EXTRA_ROOM_ID, roomSummary.roomId)
        val label = roomSummary.displayName.ifBlank { roomSummary.roomId }
        // The room id doubles as the shortcut id, so every shortcut built for one room carries the
        // same id, while the label falls back to that id for a blank name.
        return ShortcutInfoCompat.Builder(context, roomSummary.roomId)
                .setShortLabel(label)
                .setIcon(IconCompat.createWithResource(context, android.R.drawable.sym_action_chat))
                .setIntent(intent)
                .build()
    }

    companion object {
        const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"
    }
}
