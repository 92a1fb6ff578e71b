/*
 * Loads drawables by resource id through the injected Context, with an overload that hands the
 * loaded drawable to ThemeUtils for tinting.
 */
package im.vector.app.core.resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import im.vector.app.features.themes.ThemeUtils
import javax.inject.Inject

class DrawableProvider @Inject constructor(
        private val context: Context
) {

    fun getDrawable(drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableRes)
    }

    fun getDrawable(drawableRes: Int, color: Int): Drawable? {
        // A null from ContextCompat skips tinting and is returned as is.
        return ContextCompat.getDrawable(context, drawableRes)?.let {
            return ThemeUtils.tintDrawableWithColor(it, color)
        }
    }
}
