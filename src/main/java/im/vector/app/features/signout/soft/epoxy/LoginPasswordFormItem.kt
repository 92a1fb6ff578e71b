/*
 * Binds the password form row. bind copies the model's fields onto the holder's field, error label
 * and two buttons, and relays each edit of the field back through onPasswordEdited. A single
 * TextWatcher per model is detached before the field's text is set and attached again afterwards.
 * It is detached once more in unbind, so text set by code and recycled views never report edits to
 * this model.
 */
package im.vector.app.features.signout.soft.epoxy

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.core.resources.StringProvider

/**
 * The password form of the sign-in-again screen: the password field with its error, a
 * "forgot password" link and the submit button.
 */
abstract class LoginPasswordFormItem : VectorEpoxyModel<LoginPasswordFormItem.Holder>(R.layout.item_login_password_form) {

    var passwordValue: String? = null
    var submitEnabled: Boolean = false
    var errorText: String? = null
    var stringProvider: StringProvider? = null
    var forgetPasswordClickListener: ClickListener? = null
    var submitClickListener: ClickListener? = null
    var onPasswordEdited: ((String) -> Unit)? = null

    /**
     * This is one watcher object per model, which lets removeTextChangedListener find and remove
     * exactly the instance that bind added.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            onPasswordEdited?.invoke(s.toString())
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Removing the watcher first keeps the setText below from calling onPasswordEdited, and it
        // avoids stacking the same watcher twice on a rebind.
        holder.passwordField.removeTextChangedListener(textWatcher)
        // The field is rewritten only when its text differs, so typing isn't disturbed on every
        // rebind. A null passwordValue compares as "", so it clears a field that holds "abc".
        if (holder.passwordField.text.toString() != passwordValue.orEmpty()) holder.passwordField.setText(passwordValue)
        holder.passwordField.addTextChangedListener(textWatcher)
        holder.errorView.text = errorText
        // The label shows only for non-empty text; both null and "" hide it.
        holder.errorView.isVisible = !errorText.isNullOrEmpty()
        holder.forgetPassword.onClick(forgetPasswordClickListener)
        holder.submit.isEnabled = submitEnabled
        holder.submit.onClick(submitClickListener)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Without this removal, a recycled EditText would keep sending its edits to this model's
        // callback.
        holder.passwordField.removeTextChangedListener(textWatcher)
    }

    class Holder : VectorEpoxyHolder() {
        val passwordField by bind<EditText>(R.id.itemLoginPasswordFormPasswordField)
        val errorView by bind<TextView>(R.id.itemLoginPasswordFormError)
        val forgetPassword by bind<Button>(R.id.itemLoginPasswordFormForgetPasswordButton)
        val submit by bind<Button>(R.id.itemLoginPasswordFormSubmit)
    }
}
