/*
 * Shows the send state of a timeline message as a small icon. render maps each SendStateDecoration
 * to a drawable, a tint and a spoken description, or hides the view while it keeps its layout
 * space.
 */
package im.vector.app.core.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.features.home.room.detail.timeline.item.SendStateDecoration

class SendStateImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // The layout editor preview shows the sent icon so that the view is not blank there.
        if (isInEditMode) {
            render(SendStateDecoration.SENT)
        }
    }

    fun render(sendState: SendStateDecoration, @ColorInt tintColor: Int? = null) {
        // A null tintColor falls back to R.color.chat_unitalk_time_outgoing, resolved against the
        // current context.
        val color = tintColor ?: ContextCompat.getColor(context, R.color.chat_unitalk_time_outgoing)
        when (sendState) {
            SendStateDecoration.SENDING_NON_MEDIA -> {
                setImageResource(R.drawable.ic_sending_message)
                imageTintList = ColorStateList.valueOf(color)
                contentDescription = context.getString(im.vector.lib.strings.R.string.event_status_a11y_sending)
                isVisible = true
            }
            SendStateDecoration.SENT -> {
                setImageResource(R.drawable.ic_message_sent)
                imageTintList = ColorStateList.valueOf(color)
                contentDescription = context.getString(im.vector.lib.strings.R.string.event_status_a11y_sent)
                isVisible = true
            }
            SendStateDecoration.FAILED -> {
                // the failure icon keeps its own colors; only the sending/sent icons take the tint
                setImageResource(R.drawable.ic_sending_message_failed)
                imageTintList = null
                contentDescription = context.getString(im.vector.lib.strings.R.string.event_status_a11y_failed)
                isVisible = true
            }
            SendStateDecoration.SENDING_MEDIA,
            SendStateDecoration.NONE -> {
                // Invisible rather than gone, so rows keep the same width. The previous image and
                // description stay set but hidden, and each visible branch overwrites them on the
                // next render.
                isInvisible = true
            }
        }
    }
}
