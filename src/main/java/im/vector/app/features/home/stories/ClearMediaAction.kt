/*
 * Resets the story editor to text-gradient mode. It sets the shared media type and clears the
 * selected media URI, then gives a keyboard-tap haptic pulse.
 */
package im.vector.app.features.home.stories

import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState

internal class ClearMediaAction(
    private val view: View,
    private val selectedMediaType: MutableState<StoryMediaType>,
    private val selectedMediaUri: MutableState<Uri?>,
) : () -> Unit {
    override fun invoke() {
        selectedMediaType.value = StoryMediaType.TEXT_GRADIENT
        selectedMediaUri.value = null
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}
