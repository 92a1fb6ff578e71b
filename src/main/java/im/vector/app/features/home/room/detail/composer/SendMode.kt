package im.vector.app.features.home.room.detail.composer

/**
 * What sending the composer's text does; a plain new message holds the draft [text].
 */
sealed class SendMode {
    data class Regular(val text: String) : SendMode()
}
