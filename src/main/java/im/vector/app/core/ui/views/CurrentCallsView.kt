package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import im.vector.app.databinding.ViewCurrentCallsBinding

/**
 * A bar over a screen that says which calls are going on; a tap on it returns to the calls.
 */
class CurrentCallsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Callback {
        fun onTapToReturnToCall()
    }

    val views = ViewCurrentCallsBinding.inflate(LayoutInflater.from(context), this)

    var callback: Callback? = null

    init {
        setOnClickListener { callback?.onTapToReturnToCall() }
    }

    /** Shows [info] about the current calls, or hides the bar when it is empty. */
    fun render(info: CharSequence?) {
        views.currentCallsInfo.text = info
        isVisible = !info.isNullOrEmpty()
    }
}
