package im.vector.app.features.home.room.detail.composer

import im.vector.app.core.platform.VectorViewEvents

/**
 * One-time events of the composer.
 */
sealed class MessageComposerViewEvents : VectorViewEvents {
    /** The message went to the room; the composer clears its text. */
    object MessageSent : MessageComposerViewEvents()

    /** The text began with a slash [command] that is unknown or lacks its text; nothing was sent. */
    data class SlashCommandError(val command: String) : MessageComposerViewEvents()

    /** Sending failed. */
    data class Failure(val throwable: Throwable) : MessageComposerViewEvents()
}
