/*
 * Builds its whole layout in code: a message with two buttons after it, in one horizontal row.
 * Each button forwards its click to the callback. With no callback set, the clicks do nothing.
 */
package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import im.vector.app.R

/**
 * A warning above the composer that some messages failed to send, with buttons to delete them all
 * or to send them all again.
 */
class FailedMessagesWarningView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Callback {
        fun onDeleteAllClicked()
        fun onRetryClicked()
    }

    var callback: Callback? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // A width of 0 with weight 1 gives the text whatever space the two buttons leave.
        addView(TextView(context).apply { setText(R.string.event_status_failed_messages_warning) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(Button(context).apply {
            setText(R.string.action_delete_all)
            // Each click reads callback at that moment, so setting or replacing it after
            // construction takes effect at once.
            setOnClickListener { callback?.onDeleteAllClicked() }
        })
        addView(Button(context).apply {
            setText(R.string.action_retry_all)
            setOnClickListener { callback?.onRetryClicked() }
        })
    }
}
