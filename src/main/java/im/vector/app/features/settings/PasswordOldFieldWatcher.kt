/*
 * Watches the old-password field of the change-password dialog: each edit first clears that
 * field's error, then re-runs updatePasswordUi with the bindings and button.
 */
package im.vector.app.features.settings

import android.text.Editable
import android.widget.Button

import im.vector.app.core.platform.SimpleTextWatcher
import im.vector.app.databinding.DialogChangePasswordBinding

internal class PasswordOldFieldWatcher(
        private val views: DialogChangePasswordBinding,
        private val updateButton: Button
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        views.changePasswordOldPwdTil.error = null
        updatePasswordUi(views, updateButton)
    }
}
