package im.vector.app.features.wallpaper

import org.gallarel.android.sdk.api.session.Session

object ChatWallpaperAccountData {
    const val EVENT_TYPE = "im.unitalk.chat_wallpapers"

    private const val KEY_GLOBAL = "global"
    private const val KEY_ROOMS = "rooms"
    private const val KEY_URL = "url"

    fun extractGlobal(content: Map<String, Any>?): String? =
            extractUrl(content?.get(KEY_GLOBAL))

    @Suppress("UNCHECKED_CAST")
    fun extractRoom(content: Map<String, Any>?, roomId: String): String? {
        // A missing or non-map rooms value means no room wallpaper.
        val rooms = content?.get(KEY_ROOMS) as? Map<String, Any?> ?: return null
        return extractUrl(rooms[roomId])
    }

    /**
     * Replaces the global wallpaper while keeping the per-room entries.
     * A null or blank [mxcUrl] removes the global wallpaper.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateGlobal(session: Session, mxcUrl: String?) {
        val service = session.accountDataService()
        val event = service.getUserAccountDataEvent(EVENT_TYPE)
        val content = event?.content
        val existingRooms = (content?.get(KEY_ROOMS) as? Map<String, Any>)?.toMutableMap() ?: mutableMapOf()

        // Content is rebuilt and written whole, so the rooms map must be carried over or every
        // per-room wallpaper would be lost.
        val newContent = mutableMapOf<String, Any>()
        if (!mxcUrl.isNullOrBlank()) {
            newContent[KEY_GLOBAL] = mapOf(KEY_URL to mxcUrl)
        }
        // With no rooms left the key is omitted rather than written as an empty map.
        if (existingRooms.isNotEmpty()) {
            newContent[KEY_ROOMS] = existingRooms
        }
        service.updateUserAccountData(EVENT_TYPE, newContent)
    }

    /**
     * Sets or, for a null or blank [mxcUrl], removes the wallpaper of one room,
     * keeping the global wallpaper and the other rooms as they are.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateRoom(session: Session, roomId: String, mxcUrl: String?) {
        val service = session.accountDataService()
        val event = service.getUserAccountDataEvent(EVENT_TYPE)
        val content = event?.content
        // Copied so edits never touch the event's own content map.
        val existingRooms = (content?.get(KEY_ROOMS) as? Map<String, Any>)?.toMutableMap() ?: mutableMapOf()

        if (!mxcUrl.isNullOrBlank()) {
            existingRooms[roomId] = mapOf(KEY_URL to mxcUrl)
        } else {
            existingRooms.remove(roomId)
        }

        val newContent = mutableMapOf<String, Any>()
        // The global entry is copied in whatever shape it was stored, string or map.
        content?.get(KEY_GLOBAL)?.let { newContent[KEY_GLOBAL] = it }
        if (existingRooms.isNotEmpty()) {
            newContent[KEY_ROOMS] = existingRooms
        }
        service.updateUserAccountData(EVENT_TYPE, newContent)
    }

    /**
     * Accepts either a plain url string or a map holding it under [KEY_URL].
     */
    @Suppress("UNCHECKED_CAST")
    private fun extractUrl(value: Any?): String? {
        // The trailing ifBlank also covers the map form, so a blank url there reads as no
        // wallpaper.
        return when (value) {
            is String -> value.ifBlank { null }
            is Map<*, *> -> (value as Map<String, Any?>)[KEY_URL] as? String
            else -> null
        }?.ifBlank { null }
    }
}
