package im.vector.app.features.home.room.detail.gif

/**
 * A GIF the user saved, as stored in the [UniTalkGifLibrary.ACCOUNT_DATA_TYPE] account data:
 * [content] is the message content to send again (with its url or encrypted file).
 */
data class UniTalkSavedGif(
        val id: String,
        val body: String,
        val content: Map<String, Any>,
        val createdAt: Long,
)
