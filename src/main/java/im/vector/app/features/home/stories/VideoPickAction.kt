/*
 * A no-argument callback that opens a picker for any video type, then gives keyboard-tap haptic
 * feedback on the view.
 */
package im.vector.app.features.home.stories

import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher

internal class VideoPickAction(
    private val videoPickerLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val view: View,
) : () -> Unit {
    override fun invoke() {
        videoPickerLauncher.launch("video/*")
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}
