package im.vector.app.features.html

import android.content.res.Resources
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.settings.VectorPreferences
import io.noties.markwon.html.HtmlPlugin
import javax.inject.Inject

/**
 * Configures how the HTML of messages is rendered: ordered lists start at their "start" number.
 */
class MatrixHtmlPluginConfigure @Inject constructor(
        private val colorProvider: ColorProvider,
        private val resources: Resources,
        private val vectorPreferences: VectorPreferences,
        private val dimensionConverter: DimensionConverter,
) : HtmlPlugin.HtmlConfigure {

    override fun configureHtml(plugin: HtmlPlugin) {
        plugin.addHandler(ListHandlerWithInitialStart())
    }
}
