package im.vector.app.features.home.room.detail.composer

import im.vector.app.core.platform.VectorViewModelAction

/**
 * What the composer asks [MessageComposerViewModel] to do.
 */
sealed class MessageComposerAction : VectorViewModelAction {
    /** Sends [text] to the room, with its HTML form [formattedText] when the text is rich. */
    data class SendMessage(val text: CharSequence, val formattedText: String?) : MessageComposerAction()

    /** Shows the composer over the whole screen, or back under the timeline. */
    data class SetFullScreen(val isFullScreen: Boolean) : MessageComposerAction()
}
