/*
 * Extends the platform edit text so the composer learns of two things through its one callback:
 * the whole text after every edit, and each image URI that a keyboard offers as rich content. Both
 * listeners are attached in init, so they are active from construction on.
 */
package im.vector.app.features.home.room.detail.composer

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.OnReceiveContentListener
import androidx.core.view.ViewCompat

/**
 * The composer's text field: reports each text change and the images or GIFs that a keyboard
 * inserts as rich content to [callback].
 */
class ComposerEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface Callback {
        fun onRichContentSelected(contentUri: Uri): Boolean
        fun onTextChanged(text: CharSequence)
    }

    var callback: Callback? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                // Passes a String copy of the full text, not just the range that changed.
                callback?.onTextChanged(s.toString())
            }
        })
        // Only image MIME types are accepted. Items that carry a URI are handed to the callback
        // one by one. Returning only the rest (null when there is none) leaves those items to the
        // platform's default handling.
        ViewCompat.setOnReceiveContentListener(this, arrayOf("image/*"), OnReceiveContentListener { _, payload ->
            val split = payload.partition { it.uri != null }
            split.first?.let { content ->
                for (i in 0 until content.clip.itemCount) {
                    content.clip.getItemAt(i).uri?.let { callback?.onRichContentSelected(it) }
                }
            }
            split.second
        })
    }
}
