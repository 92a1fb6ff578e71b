/*
 * Re-runs updatePasswordUi with the dialog bindings and button after each edit of the watched
 * field, so the dialog state follows the typed text.
 */
package im.vector.app.features.settings

import android.text.Editable
import android.widget.Button

import im.vector.app.core.platform.SimpleTextWatcher
import im.vector.app.databinding.DialogChangePasswordBinding

internal class PasswordFieldWatcher(
        private val views: DialogChangePasswordBinding,
        private val updateButton: Button
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        updatePasswordUi(views, updateButton)
    }
}
