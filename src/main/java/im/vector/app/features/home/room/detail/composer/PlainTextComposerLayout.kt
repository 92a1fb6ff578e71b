package im.vector.app.features.home.room.detail.composer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import im.vector.app.core.di.Injector
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.databinding.ComposerLayoutBinding
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import im.vector.app.features.html.EventHtmlRenderer
import im.vector.app.features.html.PillsPostProcessor
import im.vector.app.features.media.ImageContentRenderer
import javax.inject.Inject

/**
 * The plain-text composer: the text field with its attachment, emoji and send buttons.
 */
class PlainTextComposerLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var matrixItemColorProvider: MatrixItemColorProvider
    @Inject lateinit var eventHtmlRenderer: EventHtmlRenderer
    @Inject lateinit var dimensionConverter: DimensionConverter
    @Inject lateinit var imageContentRenderer: ImageContentRenderer
    @Inject lateinit var pillsPostProcessorFactory: PillsPostProcessor.Factory

    val views: ComposerLayoutBinding = ComposerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Injected through the component here, as a view entry point is.
        if (!isInEditMode) (Injector.get(context) as PlainTextComposerLayout_GeneratedInjector).injectPlainTextComposerLayout(this)
    }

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
