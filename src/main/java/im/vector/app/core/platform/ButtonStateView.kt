/*
 * Switches one widget between a big or flat button, a progress view, a loaded view and a retry
 * button, with exactly one of them visible at a time. render is the single place that sets
 * visibility and records state. The useFlatButton setter re-renders the current state, and init
 * renders the Button state before any caller acts. Clicks on either button go to
 * Callback.onButtonClicked, and the retry view goes to onRetryClicked.
 */
package im.vector.app.core.platform

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import im.vector.app.databinding.ViewButtonStateBinding

/**
 * A button that turns into a progress bar while its action runs, into a check mark once it is
 * done, and into a retry button when it failed.
 */
class ButtonStateView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    sealed class State {
        object Button : State()
        object Loading : State()
        object Loaded : State()
        object Error : State()
    }

    interface Callback {
        fun onButtonClicked()
        fun onRetryClicked()
    }

    private val views = ViewButtonStateBinding.inflate(LayoutInflater.from(context), this)

    var callback: Callback? = null

    /** Shows the flat button instead of the big one. */
    var useFlatButton: Boolean = false
        set(value) {
            field = value
            // Re-rendering the current state applies the new style at once; without it the other
            // button stays visible until the next render call.
            render(state)
        }

    var state: State = State.Button
        private set

    init {
        views.buttonStateButtonBig.setOnClickListener { callback?.onButtonClicked() }
        views.buttonStateButtonFlat.setOnClickListener { callback?.onButtonClicked() }
        views.buttonStateRetry.setOnClickListener { callback?.onRetryClicked() }
        render(State.Button)
    }

    fun setText(text: CharSequence?) {
        views.buttonStateButtonBig.text = text
        views.buttonStateButtonFlat.text = text
    }

    fun render(newState: State) {
        state = newState
        val showButton = newState is State.Button
        // In the Button state useFlatButton picks one button: with true the big one is hidden and
        // the flat one shown. Every other state hides both.
        views.buttonStateButtonBig.isVisible = showButton && !useFlatButton
        views.buttonStateButtonFlat.isVisible = showButton && useFlatButton
        views.buttonStateLoading.isVisible = newState is State.Loading
        views.buttonStateLoaded.isVisible = newState is State.Loaded
        views.buttonStateRetry.isVisible = newState is State.Error
    }
}
