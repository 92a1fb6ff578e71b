package im.vector.app.core.extensions

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.getSystemService

fun View.hideKeyboard() {
    context.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(windowToken, 0)
}

/** Masks the field's text again, as after the "show password" toggle was switched off. */
fun EditText.hidePassword() {
    transformationMethod = PasswordTransformationMethod.getInstance()
}
