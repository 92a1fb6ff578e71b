package im.vector.app.features.home.room.detail.composer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import im.vector.app.databinding.ComposerLayoutBinding

/**
 * The plain-text composer: the text field with its attachment, emoji and send buttons.
 */
class PlainTextComposerLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val views: ComposerLayoutBinding = ComposerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /** The typed text. */
    val text: CharSequence get() = views.composerEditText.text ?: ""

    /** The HTML form of the text; plain text has none. */
    val formattedText: String? = null

    fun setTextIfDifferent(text: CharSequence) {
        if (views.composerEditText.text?.toString() != text.toString()) {
            views.composerEditText.setText(text)
        }
    }
}
