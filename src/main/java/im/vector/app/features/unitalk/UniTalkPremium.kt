/*
 * Hides a premium badge inside a display name, and reads it back out or removes it. build appends
 * a payload of the form utp:<type>:<url-encoded value>. Each of its characters is shifted into the
 * Unicode tag block, and the whole is wrapped in a pair of MARKER characters so it stays invisible
 * when the name is shown. parse looks for such a hidden pair first and falls back to a legacy
 * form, where the payload sits in plain text between markers. strip removes both forms, so parse,
 * strip and build agree on the visible name.
 */
package im.vector.app.features.unitalk

import java.net.URLDecoder
import java.net.URLEncoder

object UniTalkPremium {

    private const val MARKER = "\u2063"
    private const val TAG_BASE = 0xE0000
    /**
     * Decoding accepts only tag code points in this range, which become printable ASCII 0x20..0x7E
     * after TAG_BASE is subtracted; the URL-encoded payload from build stays inside it.
     */
    private const val TAG_MIN = 0xE0020
    private const val TAG_MAX = 0xE007E

    /**
     * Group 1 is the type and group 2 the still URL-encoded value; the lazy match stops at the
     * first closing marker.
     */
    private val legacyPremiumRegex = Regex(
        Regex.escape(MARKER) + "utp:(emoji|gif):(.*?)" + Regex.escape(MARKER)
    )

    fun parse(displayName: String?): UniTalkPremiumDisplayName {
        val rawName = displayName.orEmpty()
        // The hidden form wins, but if no hidden payload is found, or one starting with utp: has
        // an unknown type or too few parts, the legacy regex is tried instead.
        val badge = findHiddenPayload(rawName)?.let(::parseBadgePayload)
            ?: legacyPremiumRegex.find(rawName)?.let { match ->
                UniTalkPremiumBadge(
                    type = if (match.groupValues[1] == "gif") UniTalkPremiumBadge.Type.GIF else UniTalkPremiumBadge.Type.EMOJI,
                    value = safeDecode(match.groupValues[2]),
                )
            }

        return UniTalkPremiumDisplayName(
            displayName = strip(rawName),
            badge = badge,
        )
    }

    fun strip(displayName: String?): String {
        val withoutHidden = stripHiddenPremium(displayName.orEmpty())
        // Hidden pairs go before the legacy regex runs, and the result is trimmed, so "Ann "
        // followed by a badge gives "Ann".
        return legacyPremiumRegex.replace(withoutHidden, "").trim()
    }

    fun build(displayName: String, badge: UniTalkPremiumBadge?): String {
        // Stripping first keeps a name that already carries a badge from gaining a second one when
        // it is rebuilt.
        val cleanName = strip(displayName)
        val cleanValue = when {
            badge == null -> ""
            badge.type == UniTalkPremiumBadge.Type.EMOJI -> normalizeEmojiStatus(badge.value)
            else -> badge.value.trim()
        }
        // A badge whose value cleans to empty, such as an emoji value with no emoji code points,
        // yields the bare name.
        if (badge != null && cleanValue.isEmpty()) return cleanName
        if (badge == null) return cleanName
        val type = when (badge.type) {
            UniTalkPremiumBadge.Type.EMOJI -> "emoji"
            UniTalkPremiumBadge.Type.GIF -> "gif"
        }
        // Example: a GIF value "a b" becomes utp:gif:a+b, since URLEncoder turns spaces into plus
        // signs, and every character is then shifted by TAG_BASE.
        val payload = "utp:$type:${safeEncode(cleanValue)}"
        return buildString {
            append(cleanName)
            append(MARKER)
            append(encodeHiddenPayload(payload))
            append(MARKER)
        }
    }

    fun normalizeEmojiStatus(value: String): String {
        val builder = StringBuilder()
        // Keeps, in order, only the code points isEmojiCodePoint accepts; a letter such as "A"
        // (0x41) is dropped, and text with none of them gives an empty string.
        value.trim().codePoints().forEach { codePoint ->
            if (isEmojiCodePoint(codePoint)) {
                builder.appendCodePoint(codePoint)
            }
        }
        return builder.toString()
    }

    fun isValidEmojiStatus(value: String): Boolean {
        val normalized = value.trim()
        // A value is rejected when it changes on normalizing, or when it holds only the extra code
        // points isEmojiCodePoint allows without a base one.
        return normalized.isNotEmpty() &&
            normalized == normalizeEmojiStatus(normalized) &&
            normalized.codePoints().anyMatch(::isEmojiBaseCodePoint)
    }

    val defaultBadge: UniTalkPremiumBadge = UniTalkPremiumBadge(
        type = UniTalkPremiumBadge.Type.EMOJI,
        value = DEFAULT_BADGE_VALUE,
    )

    private fun parseBadgePayload(payload: String): UniTalkPremiumBadge? {
        // limit = 3 keeps any colons in the value inside parts[2].
        val parts = payload.split(":", limit = 3)
        if (parts.size != 3 || parts[0] != "utp") return null
        val type = when (parts[1]) {
            "emoji" -> UniTalkPremiumBadge.Type.EMOJI
            "gif" -> UniTalkPremiumBadge.Type.GIF
            else -> return null
        }
        return UniTalkPremiumBadge(
            type = type,
            value = safeDecode(parts[2]),
        )
    }

    private fun findHiddenPayload(displayName: String): String? {
        var cursor = 0
        while (cursor < displayName.length) {
            val start = displayName.indexOf(MARKER, cursor)
            if (start == -1) return null
            // The closing marker is searched for after the opening one, so markers pair up left to
            // right.
            val end = displayName.indexOf(MARKER, start + MARKER.length)
            if (end == -1) return null
            val payload = decodeHiddenPayload(displayName.substring(start + MARKER.length, end))
            if (payload?.startsWith("utp:") == true) return payload
            // Moving past the closing marker means it never serves as an opening one; in "M x M y
            // M" only x is tried, since the last M has no partner.
            cursor = end + MARKER.length
        }
        return null
    }

    private fun stripHiddenPremium(displayName: String): String {
        val builder = StringBuilder()
        var cursor = 0
        while (cursor < displayName.length) {
            val start = displayName.indexOf(MARKER, cursor)
            // An unpaired marker and everything after it are copied unchanged.
            if (start == -1) {
                builder.append(displayName.substring(cursor))
                break
            }
            val end = displayName.indexOf(MARKER, start + MARKER.length)
            if (end == -1) {
                builder.append(displayName.substring(cursor))
                break
            }
            builder.append(displayName.substring(cursor, start))
            val encodedPayload = displayName.substring(start + MARKER.length, end)
            val payload = decodeHiddenPayload(encodedPayload)
            // Marker pairs that don't decode to a utp: payload are kept verbatim, so only badge
            // payloads are removed.
            if (payload?.startsWith("utp:") != true) {
                builder
                    .append(MARKER)
                    .append(encodedPayload)
                    .append(MARKER)
            }
            cursor = end + MARKER.length
        }
        return builder.toString()
    }

    // Shifts each code point into the Unicode tag block so the payload stays invisible.
    private fun encodeHiddenPayload(payload: String): String {
        return payload.codePoints().toArray().joinToString(separator = "") { codePoint ->
            String(Character.toChars(TAG_BASE + codePoint))
        }
    }

    private fun decodeHiddenPayload(payload: String): String? {
        // Two adjacent markers with nothing between them count as no payload.
        if (payload.isEmpty()) return null
        val builder = StringBuilder()
        var index = 0
        while (index < payload.length) {
            val codePoint = Character.codePointAt(payload, index)
            if (codePoint < TAG_MIN || codePoint > TAG_MAX) return null
            // The range check above makes each result a single printable ASCII character, so
            // toChar loses nothing.
            builder.append((codePoint - TAG_BASE).toChar())
            index += Character.charCount(codePoint)
        }
        return builder.toString()
    }

    private fun safeDecode(value: String): String {
        // Falls back to the raw text when URLDecoder throws, for example on a malformed escape
        // such as %zz.
        return runCatching { URLDecoder.decode(value, Charsets.UTF_8.name()) }.getOrDefault(value)
    }

    private fun safeEncode(value: String): String {
        return runCatching { URLEncoder.encode(value, Charsets.UTF_8.name()) }.getOrDefault(value)
    }

    private fun isEmojiCodePoint(codePoint: Int): Boolean {
        // These extra code points are kept by normalizeEmojiStatus but do not satisfy the base
        // code point that isValidEmojiStatus requires.
        return isEmojiBaseCodePoint(codePoint) ||
            codePoint == 0x200D ||
            codePoint == 0x20E3 ||
            codePoint == 0xFE0E ||
            codePoint == 0xFE0F ||
            codePoint in 0x1F3FB..0x1F3FF
    }

    private fun isEmojiBaseCodePoint(codePoint: Int): Boolean {
        return codePoint in 0x1F000..0x1FAFF ||
            codePoint in 0x2600..0x27BF ||
            codePoint in 0x2300..0x23FF ||
            codePoint in 0x2B00..0x2BFF ||
            codePoint in 0x2190..0x21FF ||
            codePoint in 0x2934..0x2935 ||
            codePoint == 0x3030 ||
            codePoint == 0x303D ||
            codePoint == 0x3297 ||
            codePoint == 0x3299
    }

    private const val DEFAULT_BADGE_VALUE = "✅"
}
