package im.vector.app.features.home.room.list.home

import im.vector.app.features.call.history.CallHistoryEntry

/**
 * Calls the peer of [entry] again, in its room, with the same media (voice or video).
 */
internal class CallHistoryStartCallAction(
        private val onStartCall: (String, String, Boolean) -> Unit,
        private val entry: CallHistoryEntry,
) : () -> Unit {
    override fun invoke() = onStartCall(entry.roomId, entry.userId, entry.isVideo)
}
