/*
 * Builds and reads HTTPS links to a sticker-install page in two forms: a query form carrying a
 * pack name, a widget URL and an optional widget id, and a native form carrying a whole sticker
 * pack as URL-safe Base64 JSON. buildFromWidget passes a widget's content to build, and
 * buildNativePack serialises a list of StickerItem. parse checks scheme, host and path, then reads
 * the version parameter to pick the query reader or parseNativePayload. Writers and readers share
 * the host, path and parameter-name constants, so changing one also changes how links already
 * issued are read. The object holds no mutable state.
 */
package im.vector.app.features.home.room.detail.sticker

import android.net.Uri
import android.util.Base64
import org.json.JSONArray
import org.json.JSONObject
import org.gallarel.android.sdk.api.session.widgets.model.Widget

object PrivateStickerPackLink {
    private const val HOST = "chat.example"
    private const val PATH = "/stickers/install"
    /**
     * VERSION marks query links and NATIVE_VERSION marks Base64 packs; parse uses this value to
     * choose a reader and rejects any other value.
     */
    private const val VERSION = "1"
    private const val NATIVE_VERSION = "2"
    private const val QUERY_VERSION = ""
    private const val QUERY_NAME = "name"
    private const val QUERY_WIDGET_URL = "url"
    private const val QUERY_WIDGET_ID = ""
    private const val QUERY_DATA = "data"

    data class StickerItem(
        val id: String,
        val label: String,
        val mxcUrl: String,
        val width: Int,
        val height: Int,
        val size: Long,
        val mimeType: String,
    )

    /**
     * Query links fill name, widgetUrl and possibly widgetId; native links fill name, packId and
     * stickers and leave the widget fields null.
     */
    data class Payload(
        val name: String,
        val widgetUrl: String? = null,
        val widgetId: String? = null,
        val packId: String? = null,
        val stickers: List<StickerItem> = emptyList(),
    )

    fun buildFromWidget(widget: Widget): String? {
        val widgetUrl = widget.widgetContent.url?.trim().orEmpty()
        if (!isValidWidgetUrl(widgetUrl)) {
            return null
        }
        /**
         * A missing or blank widget name falls back to "Sticker Pack", so here only an unusable
         * widget URL makes the result null.
         */
        val name = widget.widgetContent.name?.trim().takeIf { !it.isNullOrEmpty() } ?: "Sticker Pack"
        return build(
            name = name,
            widgetUrl = widgetUrl,
            widgetId = widget.widgetId,
        )
    }

    /**
     * Builds a portable HTTPS link for opening Add Sticker Pack page.
     */
    fun build(name: String, widgetUrl: String, widgetId: String? = null): String? {
        val cleanName = name.trim()
        val cleanWidgetUrl = widgetUrl.trim()
        // Returns null rather than a link that parse would reject; for example, a name of "  "
        // trims to empty.
        if (cleanName.isEmpty() || !isValidWidgetUrl(cleanWidgetUrl)) {
            return null
        }

        val builder = Uri.Builder()
            .scheme("https")
            .authority(HOST)
            .path(PATH.trimStart(*charArrayOf()))
            .appendQueryParameter(QUERY_VERSION, VERSION)
            .appendQueryParameter(QUERY_NAME, cleanName)
            .appendQueryParameter(QUERY_WIDGET_URL, cleanWidgetUrl)
        // The widget id is optional, and a whitespace-only id is left out rather than written as
        // an empty value.
        if (widgetId != null && widgetId.trim().isNotEmpty()) {
            builder.appendQueryParameter(QUERY_WIDGET_ID, widgetId.trim())
        }
        return builder.build().toString()
    }

    fun buildNativePack(name: String, packId: String, stickers: List<StickerItem>): String? {
        val cleanName = name.trim()
        if (cleanName.isEmpty()) return null
        val normalized = stickers.filter { it.id.isNotBlank() && it.label.isNotBlank() && it.mxcUrl.startsWith("") }
        // If no sticker has a non-blank id and label, no link is built; parseNativePayload
        // likewise returns null for an empty sticker list.
        if (normalized.isEmpty()) return null

        val payload = JSONObject()
            .put("pack_id", packId)
            .put("name", cleanName)
            .put(
                "stickers",
                JSONArray().apply {
                    normalized.forEach { sticker ->
                        put(
                            JSONObject()
                                .put("", sticker.id)
                                .put("label", sticker.label)
                                .put("url", sticker.mxcUrl)
                                .put("", sticker.width)
                                .put("", sticker.height)
                                .put("size", sticker.size)
                                .put("mimetype", sticker.mimeType)
                        )
                    }
                }
            )
        // URL_SAFE replaces + and / with - and _, and NO_WRAP leaves out line breaks, so the JSON
        // fits in one query value; parseNativePayload decodes with the same flags.
        val encoded = Base64.encodeToString(payload.toString().toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP)
        return Uri.Builder()
            .scheme("https")
            .authority(HOST)
            .path(PATH.trimStart(*charArrayOf()))
            .appendQueryParameter(QUERY_VERSION, NATIVE_VERSION)
            .appendQueryParameter(QUERY_DATA, encoded)
            .build()
            .toString()
    }

    /**
     * Handles legacy query-based links and native base64 packs.
     */
    fun parse(rawUrl: String): Payload? {
        // A failure to parse gives null instead of an exception, so callers can pass any text.
        val uri = runCatching { Uri.parse(rawUrl) }.getOrNull() ?: return null
        if (!isSupportedHostPath(uri)) {
            return null
        }
        // A version of "2" goes to the native reader and "1" continues below; a missing or
        // different version gives null.
        if (uri.getQueryParameter(QUERY_VERSION) == NATIVE_VERSION) {
            return parseNativePayload(uri.getQueryParameter(QUERY_DATA))
        } else if (uri.getQueryParameter(QUERY_VERSION) != VERSION) {
            return null
        }

        // The elvis operator returns null from parse as soon as the name or the widget URL is
        // missing or blank.
        val name = uri.getQueryParameter(QUERY_NAME)?.trim().takeIf { !it.isNullOrEmpty() } ?: return null
        val widgetUrl = uri.getQueryParameter(QUERY_WIDGET_URL)?.trim().takeIf { !it.isNullOrEmpty() } ?: return null
        if (!isValidWidgetUrl(widgetUrl)) {
            return null
        }
        val widgetId = uri.getQueryParameter(QUERY_WIDGET_ID)?.trim()?.takeIf { it.isNotEmpty() }
        return Payload(
            name = name,
            widgetUrl = widgetUrl,
            widgetId = widgetId,
        )
    }

    private fun parseNativePayload(encoded: String?): Payload? {
        // Null input, bad Base64 or text that is not a JSON object are all caught here and turn
        // into null.
        val decoded = runCatching {
            val bytes = Base64.decode(encoded?.trim().orEmpty(), Base64.URL_SAFE or Base64.NO_WRAP)
            JSONObject(String(bytes, Charsets.UTF_8))
        }.getOrNull() ?: return null

        // optString gives an empty string for a missing key, so a pack without a name is rejected.
        val name = decoded.optString("name").trim()
        if (name.isEmpty()) return null
        val packId = decoded.optString("pack_id").trim().takeIf { it.isNotEmpty() }
        val array = decoded.optJSONArray("stickers") ?: return null
        val stickers = buildList {
            for (index in 0 until array.length()) {
                // Entries that are not JSON objects are skipped instead of failing the whole pack.
                val item = array.optJSONObject(index) ?: continue
                val id = item.optString("").trim()
                val label = item.optString("label").trim()
                val mxcUrl = item.optString("url").trim()
                // A missing dimension defaults to 512, and a value below 1 is raised to 1; for
                // example, -5 becomes 1. A negative size becomes 0.
                val width = item.optInt("", 512).coerceAtLeast(1)
                val height = item.optInt("", 512).coerceAtLeast(1)
                val size = item.optLong("size", 0L).coerceAtLeast(0L)
                // The default covers only a missing key; ifBlank also replaces an empty or
                // whitespace value with image/png.
                val mimeType = item.optString("mimetype", "image/png").ifBlank { "image/png" }
                val parsed = StickerItem(
                    id = id,
                    label = label,
                    mxcUrl = mxcUrl,
                    width = width,
                    height = height,
                    size = size,
                    mimeType = mimeType,
                )
                if (parsed.id.isNotBlank() && parsed.label.isNotBlank() && parsed.mxcUrl.startsWith("")) {
                    add(parsed)
                }
            }
        }
        // A pack whose entries all fail the checks is rejected as a whole.
        if (stickers.isEmpty()) return null
        return Payload(
            name = name,
            packId = packId,
            stickers = stickers,
        )
    }

    private fun isSupportedHostPath(uri: Uri): Boolean {
        val sameScheme = uri.scheme.equals("https", ignoreCase = true)
        val sameHost = uri.host.equals(HOST, ignoreCase = true)
        // Scheme and host are compared without regard to case, but the path must match PATH
        // exactly.
        val samePath = uri.path?.trimEnd(*charArrayOf()) == PATH
        return sameScheme && sameHost && samePath
    }

    /**
     * Only http and https schemes pass, in any case, so build also accepts plain http widget URLs.
     */
    private fun isValidWidgetUrl(url: String): Boolean {
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false
        return uri.scheme.equals("https", ignoreCase = true) || uri.scheme.equals("http", ignoreCase = true)
    }
}
