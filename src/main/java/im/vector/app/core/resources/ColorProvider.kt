/*
 * Resolves color values against the injected Context, either from a color resource id through
 * ContextCompat or from a theme attribute id through ThemeUtils.
 */
package im.vector.app.core.resources

import android.content.Context
import androidx.core.content.ContextCompat
import im.vector.app.features.themes.ThemeUtils
import javax.inject.Inject

class ColorProvider @Inject constructor(
        private val context: Context
) {

    fun getColor(colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    fun getColorFromAttribute(colorAttribute: Int): Int {
        return ThemeUtils.getColor(context, colorAttribute)
    }
}
