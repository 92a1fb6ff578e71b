/*
 * Draws the presence dot in code: each render call sets visibility from showPresence and replaces
 * the image with a new oval drawable whose fill depends on isOnline and whose outline is white.
 */
package im.vector.app.core.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

/**
 * A small dot that shows whether a user is online (green) or offline (grey).
 */
class PresenceStateImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun render(showPresence: Boolean, isOnline: Boolean) {
        isVisible = showPresence
        setImageDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(if (isOnline) Color.rgb(0x2E, 0x7D, 0x32) else Color.rgb(0x9E, 0x9E, 0x9E))
            // Outline is 2 dp in pixels, truncated by toInt: at density 2.75 that is 5.5, so 5 px.
            setStroke((2 * resources.displayMetrics.density).toInt(), Color.WHITE)
        })
    }
}
