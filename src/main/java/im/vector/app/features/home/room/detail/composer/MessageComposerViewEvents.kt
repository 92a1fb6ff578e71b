package im.vector.app.features.home.room.detail.composer

import im.vector.app.core.platform.VectorViewEvents

/**
 * One-time events of the composer.
 */
sealed class MessageComposerViewEvents : VectorViewEvents {
    /** The message went to the room; the composer clears its text. */
    object MessageSent : MessageComposerViewEvents()
}
