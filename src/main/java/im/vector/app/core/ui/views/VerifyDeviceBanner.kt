package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import im.vector.app.databinding.ViewVerifySessionBannerBinding

/**
 * A banner on the home screen asking the user to verify this session; its button goes to
 * [delegate].
 */
class VerifyDeviceBanner @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Delegate {
        fun onVerifyClicked()
    }

    val views = ViewVerifySessionBannerBinding.inflate(LayoutInflater.from(context), this)

    var delegate: Delegate? = null

    init {
        orientation = VERTICAL
        views.verifyButton.setOnClickListener { delegate?.onVerifyClicked() }
        isVisible = false
    }

    /** Shows the banner with [title] and [content], or hides it when [show] is false. */
    fun render(show: Boolean, title: CharSequence? = null, content: CharSequence? = null) {
        isVisible = show
        views.title.text = title
        views.content.text = content
    }
}
