/*
 * A no-argument callback that opens a picker for any image type, then gives keyboard-tap haptic
 * feedback on the view.
 */
package im.vector.app.features.home.stories

import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher

internal class PhotoPickAction(
    private val photoPickerLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val view: View,
) : () -> Unit {
    override fun invoke() {
        // The picked Uri, or null, goes to the launcher's own result callback, not here.
        photoPickerLauncher.launch("image/*")
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}
