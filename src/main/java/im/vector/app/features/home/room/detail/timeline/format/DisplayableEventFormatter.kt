/*
 * Builds a one-line preview from an event's clear type and content. Messages are worded by
 * msgtype, stickers and still-encrypted events by fixed strings, and every other type through
 * NoticeEventFormatter. Only message and fixed-string results can get the bold sender prefix.
 * Emotes and notices return early with their own wording.
 */
package im.vector.app.features.home.room.detail.timeline.format

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import dagger.Lazy
import im.vector.app.EmojiSpanify
import im.vector.app.R
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.DrawableProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.contacts.LocalContactNamesStore
import im.vector.app.features.html.EventHtmlRenderer
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Gives the one-line text of an event: the room list's last-message preview and notification
 * bodies. Messages show their body (media as their kind), state events their notice.
 */
class DisplayableEventFormatter @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val drawableProvider: DrawableProvider,
        private val emojiSpanify: EmojiSpanify,
        private val noticeEventFormatter: NoticeEventFormatter,
        private val htmlRenderer: Lazy<EventHtmlRenderer>,
        private val localContactNamesStore: LocalContactNamesStore,
) {

    /**
     * The text of [timelineEvent]; with [appendAuthor] a message starts with its sender's name
     * (the user's own name for the contact when set). [isDm] picks the direct-chat wording of notices.
     */
    fun format(timelineEvent: TimelineEvent, isDm: Boolean, appendAuthor: Boolean): CharSequence {
        val event = timelineEvent.root
        // A locally stored contact name for the sender wins over the room's disambiguated display
        // name. NoticeEventFormatter picks the name in the same order.
        val senderName = localContactNamesStore.get(timelineEvent.senderInfo.userId) ?: timelineEvent.senderInfo.disambiguatedDisplayName
        val content = event.getClearContent()
        // Types not listed below return the notice directly, or an empty string when the formatter
        // has none, so notices never get the author prefix.
        val body: CharSequence = when (event.getClearType()) {
            EventType.MESSAGE -> {
                // A missing or non-string body becomes empty, so a plain message without a body
                // still yields an empty text instead of failing.
                val text = content?.get("body") as? String ?: ""
                when (content?.get("msgtype")) {
                    // Emotes return at once and skip appendAuthor. For example, body "waves" gives
                    // "* <sender> waves".
                    MessageType.MSGTYPE_EMOTE -> return "* $senderName $text"
                    // Media types show only their kind; their body text is dropped.
                    MessageType.MSGTYPE_IMAGE -> stringProvider.getString(R.string.sent_an_image)
                    MessageType.MSGTYPE_VIDEO -> stringProvider.getString(R.string.sent_a_video)
                    MessageType.MSGTYPE_AUDIO -> stringProvider.getString(R.string.sent_an_audio_file)
                    MessageType.MSGTYPE_FILE -> stringProvider.getString(R.string.sent_a_file)
                    MessageType.MSGTYPE_LOCATION -> stringProvider.getString(R.string.sent_location)
                    else -> emojiSpanify.spanify(text)
                }
            }
            EventType.STICKER -> stringProvider.getString(R.string.send_a_sticker)
            // This branch is reached only while the event is still undecrypted, since a decrypted
            // event reports its clear type instead.
            EventType.ENCRYPTED -> stringProvider.getString(R.string.encrypted_message)
            else -> return noticeEventFormatter.format(timelineEvent, isDm) ?: ""
        }
        return if (appendAuthor) prependAuthor(senderName, body) else body
    }

    /**
     * A SpannableStringBuilder keeps the body's own spans, such as emoji spans, when the body is
     * appended after the name.
     */
    private fun prependAuthor(senderName: String, body: CharSequence): CharSequence =
            SpannableStringBuilder(senderName).apply {
                // EXCLUSIVE_EXCLUSIVE keeps the bold from spreading onto the ": " and the body
                // appended after it.
                setSpan(StyleSpan(Typeface.BOLD), 0, senderName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(": ")
                append(body)
            }
}
