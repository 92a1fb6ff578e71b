/*
 * Builds shortcut info from a room summary and asks the launcher to pin it.
 */
package im.vector.app.features.roommemberprofile

import androidx.core.content.pm.ShortcutManagerCompat
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

internal class ShortcutCreation(
        private val fragment: RoomMemberProfileFragment,
        private val summary: RoomSummary
) : suspend () -> Unit {

    override suspend fun invoke() {
        val shortcutInfo = fragment.shortcutCreator.create(summary)
        // No callback is passed, so no confirmation comes back.
        ShortcutManagerCompat.requestPinShortcut(fragment.requireContext(), shortcutInfo, null)
    }
}
