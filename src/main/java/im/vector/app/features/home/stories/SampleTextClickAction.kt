/*
 * Handles a tap on a sample text: replaces the shared story text with that sample, then plays a
 * keyboard-tap haptic on the given view.
 */
package im.vector.app.features.home.stories

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState

class SampleTextClickAction(
        private val sample: String,
        private val view: View,
        private val storyText: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        storyText.value = sample
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}
