package im.vector.app.features.location

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import im.vector.app.databinding.ViewMapLoadingErrorBinding

/**
 * Shown over a map that could not be loaded: an icon and a text that says why.
 */
class MapLoadingErrorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val views = ViewMapLoadingErrorBinding.inflate(LayoutInflater.from(context), this)

    fun render(description: CharSequence) {
        views.mapLoadingErrorDescription.text = description
    }
}
