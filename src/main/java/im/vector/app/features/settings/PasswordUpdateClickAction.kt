/*
 * Click handler for the change-password dialog's update button. It masks both password fields,
 * hides the keyboard, reads the old and new passwords, puts the dialog into its loading state, and
 * then starts PasswordUpdateCoroutine, which finishes the work.
 */
package im.vector.app.features.settings

import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import im.vector.app.core.extensions.hideKeyboard
import im.vector.app.core.extensions.hidePassword
import im.vector.app.databinding.DialogChangePasswordBinding
import kotlinx.coroutines.launch

internal class PasswordUpdateClickAction(
        private val views: DialogChangePasswordBinding,
        private val view: ViewGroup,
        private val fragment: VectorSettingsGeneralFragment,
        private val updateButton: Button,
        private val cancelButton: Button,
        private val dialog: AlertDialog,
        private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        views.changePasswordOldPwdText.hidePassword()
        views.changePasswordNewPwdText.hidePassword()
        view.hideKeyboard()

        val oldPwd = views.changePasswordOldPwdText.text.toString()
        val newPwd = views.changePasswordNewPwdText.text.toString()
        // Loading is turned on here and turned off again by PasswordUpdateCoroutine, but only if
        // the fragment is still added when the request returns.
        showPasswordLoadingView(views, updateButton, cancelButton, true)
        // The fragment's lifecycleScope cancels the launched request if the fragment is destroyed.
        fragment.lifecycleScope.launch {
            PasswordUpdateCoroutine(fragment, oldPwd, newPwd, views, updateButton, cancelButton, dialog, activity).run()
        }
    }
}
