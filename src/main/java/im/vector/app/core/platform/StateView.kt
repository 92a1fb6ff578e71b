/*
 * Swaps a frame between a progress bar, an error view, an empty view and a caller-supplied content
 * view by toggling their visibility. Assigning state is the only entry point, and update runs only
 * when the new value differs from the current one. init wires the retry view to eventCallback and
 * then renders the initial empty state.
 */
package im.vector.app.core.platform

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import im.vector.app.databinding.ViewStateBinding

/**
 * Shows one of four states over a content view: the content itself, a progress bar, an empty
 * message or an error with a retry button.
 */
class StateView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    sealed class State {
        object Content : State()
        object Loading : State()
        data class Empty(
                val title: CharSequence? = null,
                val image: Drawable? = null,
                val isBigImage: Boolean = false,
                val message: CharSequence? = null,
                val imageScaleType: ImageView.ScaleType? = null
        ) : State()

        data class Error(val message: CharSequence? = null) : State()
    }

    interface EventCallback {
        fun onRetryClicked()
    }

    private val views = ViewStateBinding.inflate(LayoutInflater.from(context), this)

    /** The view shown in the [State.Content] state; hidden in every other state. */
    var contentView: View? = null

    var eventCallback: EventCallback? = null

    var state: State = State.Empty()
        set(newState) {
            // Content and Loading are objects, so posting them again is skipped. Empty and Error
            // are data classes and compare by their fields, so an Empty with a different title or
            // image is unequal and is redrawn.
            if (newState != field) {
                field = newState
                update(newState)
            }
        }

    init {
        views.errorRetryView.setOnClickListener { eventCallback?.onRetryClicked() }
        update(state)
    }

    private fun update(newState: State) {
        views.progressBar.isVisible = newState is State.Loading
        views.errorView.isVisible = newState is State.Error
        views.emptyView.isVisible = newState is State.Empty
        // While contentView is null, only the overlays are toggled.
        contentView?.isVisible = newState is State.Content
        when (newState) {
            is State.Empty -> {
                views.emptyImageView.setImageDrawable(newState.image)
                views.emptyImageView.isVisible = newState.image != null
                // A null scale type leaves the image view's current scale type as it is and does
                // not reset it.
                newState.imageScaleType?.let { views.emptyImageView.scaleType = it }
                views.emptyTitleView.text = newState.title
                views.emptyMessageView.text = newState.message
            }
            is State.Error -> views.errorMessageView.text = newState.message
            else -> Unit
        }
    }
}
