package im.vector.app.features.home.room.detail.timeline.render

import android.text.TextUtils
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Makes the HTML body of a reply: the event it answers quoted (its sender and text), then the reply's own
 * text, without the fallback quote that a reply's body carries for clients that show no replies.
 */
class ProcessBodyOfReplyToEventUseCase @Inject constructor() {

    /** The body of a reply to [repliedToEvent] (null when that event isn't known here) whose own is [formattedBody] (HTML), else [body]. */
    fun execute(formattedBody: String?, body: String, repliedToEvent: TimelineEvent?): String {
        val answer = formattedBody?.replace(MX_REPLY, "") ?: htmlOf(body)
        val repliedTo = repliedToEvent ?: return answer
        val repliedBody = (repliedTo.annotations?.editSummary?.latestContent ?: repliedTo.root.getClearContent())?.get("body") as? String
        return "<blockquote><b>${TextUtils.htmlEncode(repliedTo.senderInfo.disambiguatedDisplayName)}</b><br>${htmlOf(repliedBody.orEmpty())}</blockquote>$answer"
    }

    /** A plain body as HTML, its lines kept and the fallback quote of a reply ("> " lines, then an empty one) left out. */
    private fun htmlOf(body: String): String {
        val text = if (body.startsWith("> ")) body.substringAfter("\n\n") else body
        return TextUtils.htmlEncode(text).replace("\n", "<br>")
    }

    private companion object {
        val MX_REPLY = Regex("<mx-reply>.*?</mx-reply>", RegexOption.DOT_MATCHES_ALL)
    }
}
