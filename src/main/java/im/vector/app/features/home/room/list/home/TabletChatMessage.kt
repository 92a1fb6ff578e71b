package im.vector.app.features.home.room.list.home

/**
 * One message of the room shown in the tablet chat pane. [mine] is true for the user's own
 * messages; [isSending] while it is not yet sent.
 */
internal data class TabletChatMessage(
        val eventId: String,
        val senderName: String,
        val text: String,
        val timestamp: Long,
        private val mine: Boolean,
        val isSending: Boolean = false,
) {
    fun isMine(): Boolean = mine
}
