package im.vector.app.features.popup

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * A banner shown over the current screen by [PopupAlertManager]: a title, a description and
 * buttons. Only one alert per [uid] is shown at a time.
 */
open class VectorAlert(
        val uid: String,
        val title: String,
        val description: String,
        @DrawableRes val iconId: Int?,
) {
    class Button(val title: String, val action: Runnable, val autoClose: Boolean)

    val actions = ArrayList<Button>()

    /** Runs when the user swipes the alert away or taps outside its buttons. */
    var dismissedAction: Runnable? = null

    @ColorInt
    var colorInt: Int? = null

    fun addButton(title: String, action: Runnable, autoClose: Boolean = true) {
        actions.add(Button(title, action, autoClose))
    }
}
