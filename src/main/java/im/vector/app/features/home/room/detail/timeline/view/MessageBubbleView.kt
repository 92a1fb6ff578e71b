package im.vector.app.features.home.room.detail.timeline.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.res.use
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.databinding.ViewMessageBubbleBinding

/**
 * A timeline message drawn as a bubble: incoming bubbles sit on the start side with the sender's
 * avatar, outgoing ones on the end side in another colour.
 */
class MessageBubbleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val isIncoming: Boolean = context.obtainStyledAttributes(attrs, R.styleable.MessageBubbleView, defStyleAttr, 0).use {
        it.getBoolean(R.styleable.MessageBubbleView_incoming, true)
    }

    val views: ViewMessageBubbleBinding = ViewMessageBubbleBinding.inflate(LayoutInflater.from(context), this)

    init {
        views.bubbleWrapper.background = GradientDrawable().apply {
            cornerRadius = 12 * resources.displayMetrics.density
            setColor(if (isIncoming) Color.rgb(0xEE, 0xEE, 0xEE) else Color.rgb(0xD7, 0xEC, 0xFF))
        }
        (views.bubbleWrapper.parent as LinearLayout).gravity = if (isIncoming) Gravity.START else Gravity.END
        views.messageAvatarImageView.isVisible = isIncoming
    }

    /** Marks the message as selected, for example while its actions are shown. */
    fun setSelectedBackground(selected: Boolean) {
        views.messageSelectedBackground.isChecked = selected
    }
}
