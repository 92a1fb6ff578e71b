package im.vector.app.features.wallpaper

import androidx.annotation.DrawableRes
import im.vector.app.R

/**
 * The wallpapers the app ships. A chosen one is kept in [ChatWallpaperAccountData] as
 * "preset:" followed by its [Preset.name].
 */
object ChatWallpaperPresets {

    /** A shipped wallpaper: its stored [name], the [title] shown for it and its [image]. */
    data class Preset(val name: String, val title: String, @DrawableRes val image: Int)

    val presets = listOf(
            Preset("unitalk_default", "UniTalk", R.drawable.bg_chat_wallpaper_unitalk_default),
            Preset("lavender", "Лаванда", R.drawable.bg_chat_wallpaper_lavender),
            Preset("mint", "Мята", R.drawable.bg_chat_wallpaper_mint),
            Preset("night", "Ночь", R.drawable.bg_chat_wallpaper_night),
    )

    /** The image of the preset called [name], null when no preset has that name. */
    @DrawableRes
    fun imageOf(name: String): Int? = presets.firstOrNull { it.name == name }?.image
}
