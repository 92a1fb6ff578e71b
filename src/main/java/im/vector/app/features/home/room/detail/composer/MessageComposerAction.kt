package im.vector.app.features.home.room.detail.composer

import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.home.room.detail.sticker.PrivateStickerPackLink
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import java.io.File

/**
 * What the composer asks [MessageComposerViewModel] to do.
 */
sealed class MessageComposerAction : VectorViewModelAction {
    /** Sends [text] to the room, with its HTML form [formattedText] when the text is rich. */
    data class SendMessage(val text: CharSequence, val formattedText: String?) : MessageComposerAction()

    /** Shows the composer over the whole screen, or back under the timeline. */
    data class SetFullScreen(val isFullScreen: Boolean) : MessageComposerAction()

    /** Sends one sticker of an installed pack. */
    data class SendSticker(val sticker: PrivateStickerPackLink.StickerItem) : MessageComposerAction()

    /** Uploads the picked [attachments] and sends one message each. */
    data class SendAttachments(val attachments: List<ContentAttachmentData>) : MessageComposerAction()

    /** Uploads the round video note recorded into [file], [durationMillis] long, and sends it. */
    data class SendVideoNote(val file: File, val durationMillis: Long) : MessageComposerAction()

    /** Sends a poll asking [question], with [answers] to vote on. */
    data class SendPoll(val question: String, val answers: List<String>) : MessageComposerAction()

    /** Starts recording a voice message. */
    object StartRecordingVoiceMessage : MessageComposerAction()

    /** Ends the voice message; it is sent unless [isCancelled]. */
    data class EndRecordingVoiceMessage(val isCancelled: Boolean) : MessageComposerAction()

    /** Stops recording the voice message, keeping it, and plays it; pauses or resumes its playback after. */
    object PlayOrPauseVoiceMessage : MessageComposerAction()

    /** The user types, or has emptied the composer: the room's other members are told. */
    data class UserIsTyping(val isTyping: Boolean) : MessageComposerAction()

    /** The next message replies to the event [eventId]. */
    data class EnterReplyMode(val eventId: String) : MessageComposerAction()

    /** The next message replaces the text of the user's event [eventId]. */
    data class EnterEditMode(val eventId: String) : MessageComposerAction()

    /** The next message quotes the event [eventId]. */
    data class EnterQuoteMode(val eventId: String) : MessageComposerAction()

    /** Back to a plain new message. */
    object EnterRegularMode : MessageComposerAction()
}
