package im.vector.app.features.home.room.list

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

/**
 * A round counter of unread messages: hidden at 0, red when one of them mentions the user.
 */
class UnreadCounterBadgeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }

    fun render(state: State) {
        isVisible = state.count > 0
        text = if (state.count > 99) "99+" else state.count.toString()
        background = GradientDrawable().apply {
            cornerRadius = 100 * resources.displayMetrics.density
            setColor(if (state.highlighted) Color.rgb(0xD3, 0x2F, 0x2F) else Color.rgb(0x42, 0x42, 0x42))
        }
    }

    data class State(val count: Int, val highlighted: Boolean)
}
