package im.vector.app.features.html

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.style.URLSpan
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.getUserOrDefault
import org.gallarel.android.sdk.api.session.permalinks.MatrixToConverter
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.toMatrixItem

/**
 * Turns the links to users and rooms of a rendered message into pills: the avatar and name of the
 * user or room, drawn over the link's text. [matrixItemSpanKey] is the id of the room the text
 * belongs to: user pills show the names the users have there.
 */
class PillsPostProcessor @AssistedInject constructor(
        @Assisted private val matrixItemSpanKey: String,
        private val context: Context,
        private val avatarRenderer: AvatarRenderer,
        private val sessionHolder: ActiveSessionHolder,
) : EventHtmlRenderer.PostProcessor {

    @AssistedFactory
    interface Factory {
        fun create(matrixItemSpanKey: String): PillsPostProcessor
    }

    override fun afterRender(renderedText: Spannable) {
        renderedText.getSpans(0, renderedText.length, URLSpan::class.java).forEach { linkSpan ->
            val matrixItem = toMatrixItem(linkSpan.url) ?: return@forEach
            val pill = PillImageSpan(context, avatarRenderer, matrixItem)
            renderedText.setSpan(pill, renderedText.getSpanStart(linkSpan), renderedText.getSpanEnd(linkSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** The user or room that [url] links to; null for other links, and for links to an event. */
    private fun toMatrixItem(url: String?): MatrixItem? {
        val permalink = MatrixToConverter.convert(Uri.parse(url ?: return null)) ?: return null
        val parts = permalink.toString().substringAfter("/#/").substringBefore('?').split('/').map { Uri.decode(it) }
        if (parts.getOrNull(1)?.startsWith("$") == true) return null
        val id = parts.first()
        val session = sessionHolder.getSafeActiveSession() ?: return null
        return when (id.firstOrNull()) {
            '@' -> session.getRoom(matrixItemSpanKey)?.membershipService()?.getRoomMember(id)?.toMatrixItem()
                    ?: session.getUserOrDefault(id).toMatrixItem()
            '!' -> session.roomService().getRoomSummary(id)?.toMatrixItem() ?: MatrixItem.RoomItem(id)
            '#' -> MatrixItem.RoomAliasItem(id)
            else -> null
        }
    }
}
