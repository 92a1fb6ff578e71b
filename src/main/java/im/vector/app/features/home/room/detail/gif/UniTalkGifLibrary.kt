/*
 * Stores a list of saved GIFs as an account-data content map and builds entries for it from room
 * messages. Image events, video events, or any content carrying the "org.unitalk.gif" marker
 * become UniTalkSavedGif values with normalized content. merge and remove parse the stored map,
 * edit the list and rebuild it through toContent, which sorts newest first and keeps at most 64
 * entries. Other helpers pick a preview URL or a media source, with decryption data when present.
 * A process-wide LRU cache holds first video frames keyed by file path.
 */
package im.vector.app.features.home.room.detail.gif

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.LruCache
import im.vector.app.core.extensions.getVectorLastMessageContent
import java.io.File
import org.gallarel.android.sdk.api.session.crypto.attachments.ElementToDecrypt
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.room.model.message.MessageImageContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageVideoContent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.util.MatrixJsonParser
import timber.log.Timber

object UniTalkGifLibrary {
    const val ACCOUNT_DATA_TYPE = "im.unitalk.gifs"

    /** Кэш кадров видео (LRU). */
    private val frameCache = LruCache<String, Bitmap>(32)

    /**
     * Returns null on a miss. extractVideoFrame uses the absolute path as its key, so keys passed
     * here share that namespace.
     */
    fun getCachedFrame(key: String): Bitmap? = frameCache.get(key)

    /**
     * LruCache counts entries unless sizeOf is overridden, so up to 32 bitmaps are kept whatever
     * their pixel size. The least recently used one is evicted first.
     */
    fun cacheFrame(key: String, bitmap: Bitmap) {
        frameCache.put(key, bitmap)
    }

    fun extractVideoFrame(file: File): Bitmap? {
        // A cache hit returns before any retriever is created.
        frameCache.get(file.absolutePath)?.let { return it }
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            // First asks for the sync frame closest to time 0, then falls back to the retriever's
            // own choice of frame.
            val frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    ?: retriever.getFrameAtTime()
            // Only non-null frames are cached, so a failed extraction is tried again on the next
            // call.
            frame?.also { frameCache.put(file.absolutePath, it) }
        } catch (t: Throwable) {
            // Any throwable, such as an unreadable data source, is logged and turned into a null
            // result.
            Timber.w(t, "Failed to extract video frame from ${file.name}")
            null
        } finally {
            // Releasing in finally frees the retriever on both paths. Errors from release are
            // swallowed so they cannot replace the result.
            try { retriever.release() } catch (_: Throwable) {}
        }
    }

    private const val KEY_VERSION = "version"
    private const val KEY_GIFS = "gifs"
    private const val KEY_ID = "id"
    private const val KEY_BODY = "body"
    private const val KEY_CONTENT = "content"
    private const val KEY_CREATED_AT = "created_at"
    /**
     * Applied in toContent after sorting, so only the newest 64 survive.
     */
    private const val MAX_SAVED_GIFS = 64

    fun parse(content: Content?): List<UniTalkSavedGif> {
        // Missing content, or a gifs value that is not a list, yields an empty list.
        val rawGifs = content?.get(KEY_GIFS) as? List<*> ?: return emptyList()
        return rawGifs.mapNotNull { rawGif ->
            val map = rawGif as? Map<*, *> ?: return@mapNotNull null
            // Entries that are not maps or lack a string id are skipped silently.
            val id = map[KEY_ID] as? String ?: return@mapNotNull null
            val body = (map[KEY_BODY] as? String).orEmpty().ifBlank { "GIF" }
            // The content must be a map with at least one non-null, string-keyed entry, otherwise
            // the whole entry is dropped.
            val gifContent = (map[KEY_CONTENT] as? Map<*, *>)?.toContentOrNull()?.normalizeContent() ?: return@mapNotNull null
            // Parsed JSON numbers may be Double, and toLong truncates them. A missing timestamp
            // becomes 0, which sorts last.
            val createdAt = (map[KEY_CREATED_AT] as? Number)?.toLong() ?: 0L
            UniTalkSavedGif(id = id, body = body, content = gifContent, createdAt = createdAt)
        }
    }

    /**
     * Sorting is stable, so equal timestamps keep their input order. For example, 70 entries are
     * cut to the 64 newest.
     */
    fun toContent(gifs: List<UniTalkSavedGif>): Content {
        return mapOf(
                KEY_VERSION to 1,
                KEY_GIFS to gifs
                        .sortedByDescending { it.createdAt }
                        .take(MAX_SAVED_GIFS)
                        .map { gif ->
                            mapOf(
                                    KEY_ID to gif.id,
                                    KEY_BODY to gif.body,
                                    KEY_CONTENT to gif.content,
                                    KEY_CREATED_AT to gif.createdAt,
                            )
                        }
        )
    }

    fun createFromMessage(eventId: String, messageContent: MessageImageContent, createdAt: Long): UniTalkSavedGif? {
        // Non-GIF mime types return before any serialization.
        if (!isGif(messageContent)) return null

        // Serializing the whole message through Moshi carries every field into the stored copy
        // before the marker is added.
        val raw = (MatrixJsonParser.getMoshi().adapter(MessageImageContent::class.java)
                .toJsonValue(messageContent) as Content).toMutableMap()
        raw["org.unitalk.gif"] = true
        // A plain url or an encrypted file is required, otherwise there is nothing to load.
        if (raw["url"] == null && raw["file"] == null) return null
        return UniTalkSavedGif(
                id = eventId,
                body = messageContent.body.ifBlank { "GIF" },
                content = raw.normalizeContent(),
                createdAt = createdAt,
        )
    }

    /** Создаёт сохранённую GIF из события, если оно GIF (по маркеру или mime) */
    fun createFromTimelineEvent(event: TimelineEvent): UniTalkSavedGif? {
        val eventId = event.root.eventId ?: return null
        // Falls back to the current time when the server timestamp is missing.
        val createdAt = event.root.originServerTs ?: System.currentTimeMillis()
        // Decrypted content is preferred, so a marker inside an encrypted event is still found.
        val rawContent = event.root.getClearContent() ?: event.root.content
        return when (val msg = event.getVectorLastMessageContent()) {
            is MessageImageContent -> {
                // An image qualifies by a GIF mime type or by the marker in the raw content.
                if (!isGif(msg) && rawContent?.get("org.unitalk.gif") != true) return null
                // Полный контент с маркером GIF
                val raw = (MatrixJsonParser.getMoshi().adapter(MessageImageContent::class.java)
                        .toJsonValue(msg) as Content).toMutableMap()
                raw["org.unitalk.gif"] = true
                if (raw["url"] == null && raw["file"] == null) return null
                UniTalkSavedGif(
                        id = eventId,
                        body = msg.body.ifBlank { "GIF" },
                        content = raw.normalizeContent(),
                        createdAt = createdAt,
                )
            }
            is MessageVideoContent -> {
                // A video qualifies by the marker, a GIF mime type, or a body such as "cat.GIF".
                val isGifVideo = rawContent?.get("org.unitalk.gif") == true
                        || msg.mimeType == "image/gif"
                        || msg.body.endsWith(".gif", ignoreCase = true)
                if (!isGifVideo) return null
                // Unlike the image branch, this keeps the raw event content when there is one and
                // only re-serializes the message otherwise.
                val raw = (rawContent ?: MatrixJsonParser.getMoshi().adapter(MessageVideoContent::class.java)
                        .toJsonValue(msg) as Content).toMutableMap()
                raw["org.unitalk.gif"] = true
                if (raw["url"] == null && raw["file"] == null) return null
                UniTalkSavedGif(
                        id = eventId,
                        body = msg.body.ifBlank { "GIF" },
                        content = raw.normalizeContent(),
                        createdAt = createdAt,
                )
            }
            else -> {
                // Other message types need the explicit marker, and their raw content is stored as
                // is.
                if (rawContent == null || rawContent["org.unitalk.gif"] != true) return null
                // Takes the top-level url, else the url inside the encrypted file map.
                val url = rawContent["url"] as? String
                        ?: (rawContent["file"] as? Map<*, *>)?.get("url") as? String
                if (url == null) return null
                UniTalkSavedGif(
                        id = eventId,
                        body = (rawContent["body"] as? String).orEmpty().ifBlank { "GIF" },
                        content = rawContent.normalizeContent(),
                        createdAt = createdAt,
                )
            }
        }
    }

    fun merge(existingContent: Content?, gif: UniTalkSavedGif): Content {
        val gifs = parse(existingContent)
        // The new GIF goes first, and any old entry with the same id or the same fingerprint is
        // dropped. The same media saved from another event therefore replaces the older copy
        // instead of duplicating it.
        return toContent(listOf(gif) + gifs.filter { it.id != gif.id && it.fingerprint() != gif.fingerprint() })
    }

    fun remove(existingContent: Content?, gifId: String): Content {
        // An unknown id leaves the list unchanged, but the content is still rebuilt, so sorting
        // and the cap apply.
        return toContent(parse(existingContent).filterNot { it.id == gifId })
    }

    fun UniTalkSavedGif.previewUrl(): String? {
        val info = content["info"] as? Map<*, *>
        // Checks thumbnail_url, then the thumbnail_file url, then url, then the file url. Blank
        // values are rejected only for the thumbnails.
        return (info?.get("thumbnail_url") as? String)?.takeIf { it.isNotBlank() }
                ?: ((info?.get("thumbnail_file") as? Map<*, *>)?.get("url") as? String)?.takeIf { it.isNotBlank() }
                ?: content["url"] as? String
                ?: (content["file"] as? Map<*, *>)?.get("url") as? String
    }

    /** Источник медиа: превью, если оно есть, иначе сам файл */
    fun UniTalkSavedGif.getMediaSource(): UniTalkGifMediaSource? {
        val info = content["info"] as? Map<*, *>
        val mimeType = info?.get("mimetype") as? String
        val isVideo = mimeType?.startsWith("video/") == true
                || body.endsWith(".mp4", ignoreCase = true)
                || body.endsWith(".webm", ignoreCase = true)

        // The encrypted thumbnail is checked before thumbnail_url, the reverse of previewUrl.
        val thumbUrl = (info?.get("thumbnail_file") as? Map<*, *>)?.get("url") as? String
                ?: info?.get("thumbnail_url") as? String
        if (!thumbUrl.isNullOrBlank()) {
            // A thumbnail is always reported as non-video, with image/jpeg as the default mime
            // type.
            return UniTalkGifMediaSource(
                    url = thumbUrl,
                    elementToDecrypt = (info?.get("thumbnail_file") as? Map<*, *>).toElementToDecrypt(),
                    mimeType = (info?.get("thumbnail_info") as? Map<*, *>)?.get("mimetype") as? String ?: "image/jpeg",
                    fileName = "thumb_${id}.jpg",
                    isVideo = false,
            )
        }

        val fileMap = content["file"] as? Map<*, *>
        // The encrypted file url wins over the plain url. Decryption data comes only from the file
        // map.
        val url = fileMap?.get("url") as? String ?: content["url"] as? String
        if (!url.isNullOrBlank()) {
            return UniTalkGifMediaSource(
                    url = url,
                    elementToDecrypt = fileMap.toElementToDecrypt(),
                    mimeType = mimeType ?: if (isVideo) "video/mp4" else "image/gif",
                    fileName = body.ifBlank { "gif_$id" },
                    isVideo = isVideo,
            )
        }
        // Reached when neither a thumbnail nor a main URL is usable.
        return null
    }

    fun Map<*, *>?.toElementToDecrypt(): ElementToDecrypt? {
        // The iv, key.k and hashes.sha256 fields are all required. If any is missing the result is
        // null, the same as for unencrypted media.
        if (this == null) return null
        val iv = get("iv") as? String ?: return null
        val key = (get("key") as? Map<*, *>)?.get("k") as? String ?: return null
        val hash = (get("hashes") as? Map<*, *>)?.get("sha256") as? String ?: return null
        return ElementToDecrypt(iv = iv, k = key, sha256 = hash)
    }

    private fun UniTalkSavedGif.fingerprint(): String {
        // Two entries with the same preview count as the same media. Without a preview the id is
        // used.
        return previewUrl() ?: id
    }

    private fun isGif(content: MessageImageContent): Boolean {
        // Matches either the top-level mime type or the one in info.
        return content.mimeType == "image/gif" || content.info?.mimeType == "image/gif"
    }

    /** Приводит целые Double/Float в Content к Int/Long и отбрасывает null-значения */
    private fun Map<String, Any?>.normalizeContent(): Map<String, Any> {
        // Null values are dropped at every depth, so their keys vanish.
        return entries.mapNotNull { (k, v) -> normalizeNumbers(v)?.let { k to it } }.toMap()
    }

    private fun normalizeNumbers(value: Any?): Any? {
        return when (value) {
            is Map<*, *> -> value.entries.mapNotNull { (k, v) ->
                val key = k as? String ?: return@mapNotNull null
                normalizeNumbers(v)?.let { key to it }
            }.toMap()
            is List<*> -> value.mapNotNull { normalizeNumbers(it) }
            is Double -> value.toWholeNumberOrSelf()
            is Float -> value.toDouble().toWholeNumberOrSelf()
            else -> value
        }
    }

    private fun Double.toWholeNumberOrSelf(): Any {
        // Whole values become integers: 1024.0 becomes Int 1024, and 5e9 exceeds the Int range so
        // it becomes Long 5000000000. A value such as 1.5 stays Double.
        return if (this % 1.0 == 0.0 && !isInfinite() && !isNaN()) {
            if (this >= Int.MIN_VALUE && this <= Int.MAX_VALUE) toInt() else toLong()
        } else {
            this
        }
    }

    /**
     * Drops non-string keys and null values at the top level only. An empty result is null, which
     * makes parse skip the entry.
     */
    private fun Map<*, *>.toContentOrNull(): Map<String, Any>? {
        return entries
                .mapNotNull { (key, value) ->
                    val safeKey = key as? String ?: return@mapNotNull null
                    val safeValue = value ?: return@mapNotNull null
                    safeKey to safeValue
                }
                .toMap()
                .takeIf { it.isNotEmpty() }
    }
}
