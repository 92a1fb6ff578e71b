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
 * A banner over a live location message while the sharing runs: the time it stays on until, and
 * a stop button for the user's own share.
 */
class LiveLocationRunningBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val titleView = TextView(context).apply { setText(R.string.location_share_live_enabled) }
    val subTitleView = TextView(context)
    val stopButton = MaterialButton(context).apply { setText(R.string.location_share_live_stop) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subTitleView)
        }
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(stopButton)
    }

    /** Shows until when the location is shared; the stop button only for the user's own share. */
    fun render(until: CharSequence, canStop: Boolean) {
        subTitleView.text = until
        stopButton.isVisible = canStop
    }
}
