/*
 * Draws one call-history row for a lazy list by casting the indexed item to an entry, wrapping the
 * two handlers in entry-bound actions and passing everything to the row composable.
 */
package im.vector.app.features.home.room.list.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import im.vector.app.features.call.history.CallHistoryEntry
import im.vector.app.features.home.AvatarRenderer

internal data class CallsHistoryItemContent(
        private val items: List<Any?>,
        private val isDark: Boolean,
        private val avatarRenderer: AvatarRenderer,
        private val onStartCall: (String, String, Boolean) -> Unit,
        private val onOpenChat: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Any element that is not a call-history entry makes this cast throw a ClassCastException.
        val entry = items[index] as CallHistoryEntry
        // Keyed on handler and entry, so each action is recreated only when one of them changes.
        val startCallAction = remember(onStartCall, entry) {
            CallHistoryStartCallAction(onStartCall, entry)
        }
        val openChatAction = remember(onOpenChat, entry) {
            CallHistoryOpenChatAction(onOpenChat, entry)
        }
        CallHistoryRowItem(
                entry = entry,
                isDark = isDark,
                avatarRenderer = avatarRenderer,
                onStartCall = startCallAction,
                onOpenChat = openChatAction,
        )
    }
}
