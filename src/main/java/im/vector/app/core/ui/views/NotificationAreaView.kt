package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import im.vector.app.databinding.ViewNotificationAreaBinding

/**
 * A line above the composer that tells why the user can't send, such as a room that was replaced
 * or no permission to post; hidden in the default state.
 */
class NotificationAreaView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    sealed class State {
        object Hidden : State()
        data class Message(val text: CharSequence, @DrawableRes val icon: Int? = null) : State()
    }

    val views = ViewNotificationAreaBinding.inflate(LayoutInflater.from(context), this, true)

    var state: State = State.Hidden
        private set

    init {
        render(State.Hidden)
    }

    fun render(newState: State) {
        state = newState
        isVisible = newState is State.Message
        if (newState is State.Message) {
            views.roomNotificationMessage.text = newState.text
            views.roomNotificationIcon.isVisible = newState.icon != null
            newState.icon?.let { views.roomNotificationIcon.setImageResource(it) }
        }
    }
}
