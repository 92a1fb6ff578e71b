package im.vector.app.features.html

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.settings.VectorPreferences
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.html.HtmlPlugin
import org.commonmark.node.HtmlBlock
import org.commonmark.parser.Parser
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Renders the HTML body of messages into styled text, with Markwon and its HTML plugin as
 * [htmlConfigure] sets it up. The body is HTML, not markdown: only HTML blocks are parsed as blocks.
 */
@Singleton
class EventHtmlRenderer @Inject constructor(
        private val htmlConfigure: MatrixHtmlPluginConfigure,
        private val context: Context,
        private val vectorPreferences: VectorPreferences,
        private val activeSessionHolder: ActiveSessionHolder,
) {

    /** Works on the rendered text before it is shown, for example to turn links into pills. */
    interface PostProcessor {
        fun afterRender(renderedText: Spannable)
    }

    private val markwon by lazy {
        Markwon.builder(context)
                .usePlugin(HtmlPlugin.create(htmlConfigure))
                .usePlugin(object : AbstractMarkwonPlugin() {
                    override fun configureParser(builder: Parser.Builder) {
                        builder.enabledBlockTypes(setOf(HtmlBlock::class.java))
                    }
                })
                .build()
    }

    /** [text] rendered, then handed to each of [postProcessors]; the text as is when it can't be rendered. */
    fun render(text: String, vararg postProcessors: PostProcessor): CharSequence {
        return try {
            val rendered = SpannableStringBuilder(markwon.render(markwon.parse(text)))
            // Markwon ends blocks with a new line.
            while (rendered.isNotEmpty() && rendered.last() == '\n') rendered.delete(rendered.length - 1, rendered.length)
            postProcessors.forEach { it.afterRender(rendered) }
            rendered
        } catch (failure: Throwable) {
            Timber.e(failure, "Failed to render HTML")
            text
        }
    }
}
