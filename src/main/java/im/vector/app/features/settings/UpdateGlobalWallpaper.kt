/*
 * Saves the chosen wallpaper to account data, so "blue" becomes "preset:blue" while "none" stays
 * as is, then refreshes the summary.
 */
package im.vector.app.features.settings

import im.vector.app.features.wallpaper.ChatWallpaperAccountData

internal suspend fun VectorSettingsGeneralFragment.updateGlobalWallpaper(value: String) {
    val wallpaper = if (value != "none") "preset:$value" else "none"
    ChatWallpaperAccountData.updateGlobal(session, wallpaper)
    updateChatWallpaperSummary()
}
