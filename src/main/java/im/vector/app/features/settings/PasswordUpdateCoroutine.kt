/*
 * Sends the password change request and shows its outcome in the dialog. On success it closes the
 * dialog and shows a toast; on failure it keeps the dialog open and sets an error on the
 * current-password field.
 */
package im.vector.app.features.settings

import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import im.vector.app.core.utils.toast
import im.vector.app.databinding.DialogChangePasswordBinding
import im.vector.lib.strings.R
import org.gallarel.android.sdk.api.failure.isInvalidPassword

internal class PasswordUpdateCoroutine(
        private val fragment: VectorSettingsGeneralFragment,
        private val oldPwd: String,
        private val newPwd: String,
        private val views: DialogChangePasswordBinding,
        private val updateButton: Button,
        private val cancelButton: Button,
        private val dialog: AlertDialog,
        private val activity: FragmentActivity,
) {
    suspend fun run() {
        // runCatching stores any exception from changePassword in a Result, which the fold below
        // splits into a success branch and a failure branch.
        val result = runCatching { fragment.session.accountService().changePassword(oldPwd, newPwd) }
        // The fragment may have been detached while the request was running
        if (!fragment.isAdded) {
            // Returning here leaves every view untouched, because the views may no longer belong
            // to a live screen.
            return
        }
        // Loading is switched off before both branches, so the buttons are restored after a
        // failure too.
        showPasswordLoadingView(views, updateButton, cancelButton, false)
        result.fold(
                onSuccess = {
                    dialog.dismiss()
                    activity.toast(R.string.settings_password_updated)
                },
                onFailure = {
                    if (it.isInvalidPassword()) {
                        // An invalid-password failure gets a message about the wrong current
                        // password; any other failure gets the generic message.
                        views.changePasswordOldPwdTil.error =
                                fragment.getString(R.string.settings_fail_to_update_password_invalid_current_password)
                    } else {
                        views.changePasswordOldPwdTil.error =
                                fragment.getString(R.string.settings_fail_to_update_password)
                    }
                })
    }
}
