package im.vector.app.features.home.room.list.home

import im.vector.app.features.call.history.CallHistoryEntry

/**
 * Opens the chat that [entry]'s call took place in.
 */
internal class CallHistoryOpenChatAction(
        private val onOpenChat: (String) -> Unit,
        private val entry: CallHistoryEntry,
) : () -> Unit {
    override fun invoke() = onOpenChat(entry.roomId)
}
