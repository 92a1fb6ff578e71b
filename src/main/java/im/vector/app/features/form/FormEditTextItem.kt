/*
 * Shows one text field of a form and reports what the user does with it. bind copies the model's
 * settings onto a recycled layout and edit text. It detaches the text watcher before writing the
 * value, so only user edits reach onTextChange. unbind detaches the watcher again, so a recycled
 * view never reports to a model it no longer shows.
 */
package im.vector.app.features.form

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import im.vector.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A form's text field: hint, value, error, input type and the listeners of its text, focus and
 * editor action.
 */
abstract class FormEditTextItem : VectorEpoxyModel<FormEditTextItem.Holder>(R.layout.item_form_text_input) {

    var hint: String? = null
    var value: String? = null
    /**
     * When true, value is written even if the field already shows the same text.
     */
    var forceUpdateValue: Boolean = false
    var errorMessage: String? = null
    var enabled: Boolean = true
    /**
     * Null means plain text input.
     */
    var inputType: Int? = null
    var singleLine: Boolean = true
    var autoCapitalize: Boolean = false
    /**
     * Null means Next for a single-line field and no action for a multi-line one.
     */
    var imeOptions: Int? = null
    var endIconMode: Int? = null
    var onTextChange: ((String) -> Unit)? = null
    var editorActionListener: TextView.OnEditorActionListener? = null
    var onFocusChange: ((Boolean) -> Unit)? = null
    var prefixText: String? = null
    var suffixText: String? = null
    /**
     * Null means no length limit.
     */
    var maxLength: Int? = null

    /**
     * A single watcher per model, so the same instance can be removed in bind and unbind.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            onTextChange?.invoke(s.toString())
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textInputLayout.isEnabled = enabled
        holder.textInputLayout.hint = hint
        holder.textInputLayout.error = errorMessage
        holder.textInputLayout.prefixText = prefixText
        holder.textInputLayout.suffixText = suffixText
        endIconMode?.let { holder.textInputLayout.endIconMode = it }
        // Removed before setText, so writing the value does not echo it back through onTextChange.
        holder.textInputEditText.removeTextChangedListener(textWatcher)
        // The text is only rewritten when it differs: with value "ab" and the field already
        // showing "ab", nothing is set and the cursor stays where the user left it.
        if (forceUpdateValue || holder.textInputEditText.text.toString() != value.orEmpty()) {
            holder.textInputEditText.setText(value)
        }
        val capitalize = if (autoCapitalize) InputType.TYPE_TEXT_FLAG_CAP_SENTENCES else 0
        // With inputType null and autoCapitalize true, this gives TYPE_CLASS_TEXT or
        // TYPE_TEXT_FLAG_CAP_SENTENCES.
        holder.textInputEditText.inputType = (inputType ?: InputType.TYPE_CLASS_TEXT) or capitalize
        holder.textInputEditText.isSingleLine = singleLine
        holder.textInputEditText.imeOptions = imeOptions ?: if (singleLine) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_NONE
        // Replaced on every bind, so a limit from a row this view showed before is cleared when
        // maxLength is null.
        holder.textInputEditText.filters = maxLength?.let { arrayOf(InputFilter.LengthFilter(it)) } ?: emptyArray()
        holder.textInputEditText.addTextChangedListener(textWatcher)
        holder.textInputEditText.setOnEditorActionListener(editorActionListener)
        holder.textInputEditText.setOnFocusChangeListener { _, hasFocus -> onFocusChange?.invoke(hasFocus) }
    }

    /**
     * Without this, typing in a view that is later bound to another model would still call this
     * model's onTextChange.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.textInputEditText.removeTextChangedListener(textWatcher)
    }

    class Holder : VectorEpoxyHolder() {
        val textInputLayout by bind<TextInputLayout>(R.id.formTextInputTextInputLayout)
        val textInputEditText by bind<TextInputEditText>(R.id.formTextInputTextInputEditText)
    }
}
