package im.vector.app.features.call.conference

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import im.vector.app.R

/**
 * A bar in a room with an active conference widget; a tap on it removes the widget.
 */
class RemoveJitsiWidgetView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var onCompleteSliding: (() -> Unit)? = null

    init {
        setText(R.string.action_remove_conference_widget)
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener { onCompleteSliding?.invoke() }
        isVisible = false
    }

    /** Shows the bar while the room has a conference widget that the user may remove. */
    fun render(canRemoveWidget: Boolean) {
        isVisible = canRemoveWidget
    }
}
