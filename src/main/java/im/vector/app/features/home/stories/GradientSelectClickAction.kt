/*
 * Handles a tap on a gradient choice: stores its index in the shared selected-gradient state, then
 * plays a keyboard-tap haptic on the given view.
 */
package im.vector.app.features.home.stories

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState

class GradientSelectClickAction(
        private val index: Int,
        private val view: View,
        private val selectedGradientIndex: MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        selectedGradientIndex.value = index
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}
