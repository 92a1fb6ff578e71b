package im.vector.app.features.location.live

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import im.vector.app.R

/**
 * A bar at the top of a room while the user shares their live location in it, with a button that
 * stops the sharing.
 */
class LiveLocationStatusView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val stopButton = MaterialButton(context).apply { setText(R.string.location_share_live_stop) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(TextView(context).apply { setText(R.string.location_share_live_enabled) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(stopButton)
        isVisible = false
    }
}
