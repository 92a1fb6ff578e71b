package im.vector.app.features.settings

import android.widget.Button
import androidx.core.view.isVisible
import im.vector.app.databinding.DialogChangePasswordBinding

/**
 * Lets the password be updated only once both the current and the new password are typed.
 */
internal fun updatePasswordUi(views: DialogChangePasswordBinding, updateButton: Button) {
    updateButton.isEnabled = !views.changePasswordOldPwdText.text.isNullOrEmpty() &&
            !views.changePasswordNewPwdText.text.isNullOrEmpty()
}

/**
 * Shows the dialog's loader and locks its fields and buttons while the password change runs.
 */
internal fun showPasswordLoadingView(views: DialogChangePasswordBinding, updateButton: Button, cancelButton: Button, isLoading: Boolean) {
    views.changePasswordLoader.isVisible = isLoading
    views.changePasswordOldPwdText.isEnabled = !isLoading
    views.changePasswordNewPwdText.isEnabled = !isLoading
    cancelButton.isEnabled = !isLoading
    if (isLoading) {
        updateButton.isEnabled = false
    } else {
        updatePasswordUi(views, updateButton)
    }
}
