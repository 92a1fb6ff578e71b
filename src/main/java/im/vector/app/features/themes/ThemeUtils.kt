package im.vector.app.features.themes

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Reads and sets the current theme: light or dark, colours from theme attributes, and tints drawables.
 */
object ThemeUtils {

    /** The preference key of the picked theme. */
    const val APPLICATION_THEME_KEY = "APPLICATION_THEME_KEY"
    const val THEME_SYSTEM_VALUE = "system"
    const val THEME_LIGHT_VALUE = "light"
    const val THEME_DARK_VALUE = "dark"

    /** Switches the app's screens to [theme]; AppCompat rebuilds the activities that show. */
    fun setApplicationTheme(theme: String) {
        AppCompatDelegate.setDefaultNightMode(
                when (theme) {
                    THEME_LIGHT_VALUE -> AppCompatDelegate.MODE_NIGHT_NO
                    THEME_DARK_VALUE -> AppCompatDelegate.MODE_NIGHT_YES
                    else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
        )
    }

    /** True unless the context's configuration is in night mode. */
    fun isLightTheme(context: Context): Boolean {
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightMode != Configuration.UI_MODE_NIGHT_YES
    }

    /** Resolves [colorAttribute] against the context's theme; 0 when the theme lacks it. */
    @ColorInt
    fun getColor(context: Context, @AttrRes colorAttribute: Int): Int {
        val typedValue = TypedValue()
        if (!context.theme.resolveAttribute(colorAttribute, typedValue, true)) return 0
        return if (typedValue.resourceId != 0 && typedValue.type !in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            context.getColor(typedValue.resourceId)
        } else {
            typedValue.data
        }
    }

    /** Returns a tinted copy of [drawable], leaving the original's shared state untouched. */
    fun tintDrawableWithColor(drawable: Drawable, @ColorInt color: Int): Drawable {
        val tinted = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(tinted, color)
        return tinted
    }
}
