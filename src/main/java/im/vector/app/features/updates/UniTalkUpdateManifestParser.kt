/*
 * Turns update manifest JSON into a UniTalkUpdateManifest with the best stable and beta release,
 * and compares version codes and names to decide whether a release is newer. The string entry
 * point wraps the JSONObject one and returns null on any parse error. Explicit stable and beta
 * objects are read first, then a releases array. Only if neither yields a release is the root
 * object read as a single release. Each release goes through parseRelease, which gets its channel,
 * notes, description and changes from the private helpers.
 */
package im.vector.app.features.updates

import org.json.JSONArray
import org.json.JSONObject

/**
 * Supports manifest shapes:
 * - { "stable": {...}, "beta": {...} }
 * - { "releases": [{...}, ...] }
 * - { "channel": "stable", "notes": [...|"..."] }
 * - legacy { "versionCode", "versionName", "apkUrl", "changelog" }
 */
object UniTalkUpdateManifestParser {
    /**
     * Sentinel for a missing or invalid version code; any code at or below it is rejected, or
     * clamped to it when normalized.
     */
    private const val INVALID_VERSION_CODE = -1L

    /**
     * Codes from 10,000,000 upward are divided by the multiplier, so 12345678 becomes 1234567.
     */
    private const val NORMALIZED_VERSION_THRESHOLD = 10_000_000L
    private const val VERSION_CODE_ABI_MULTIPLIER = 10L

    /**
     * Keys with an _ALT twin are fallbacks: the camelCase name is read first, then the snake_case
     * one.
     */
    private const val JSON_KEY_STABLE = "stable"
    private const val JSON_KEY_BETA = "beta"
    private const val JSON_KEY_RELEASES = "releases"
    private const val JSON_KEY_VERSION_CODE = "versionCode"
    private const val JSON_KEY_VERSION_CODE_ALT = "version_code"
    private const val JSON_KEY_VERSION_NAME = "versionName"
    private const val JSON_KEY_APK_URL = "apkUrl"
    private const val JSON_KEY_APK_URL_ALT = "apk_url"
    private const val JSON_KEY_CHANNEL = "channel"
    private const val JSON_KEY_BETA_MARKER = "is_beta"
    private const val JSON_KEY_NOTES = "notes"
    private const val JSON_KEY_CHANGELOG = "changelog"
    private const val JSON_KEY_DESCRIPTION = "description"
    private const val JSON_KEY_SUMMARY = "summary"
    private const val JSON_KEY_CHANGES = "changes"
    private const val JSON_KEY_FILE_NAME = "fileName"
    private const val JSON_KEY_FILE_NAME_ALT = "file_name"

    /**
     * Any failure, including malformed JSON, yields null instead of throwing.
     */
    fun parse(rawJson: String): UniTalkUpdateManifest? {
        return runCatching { parse(JSONObject(rawJson)) }.getOrNull()
    }

    fun parse(json: JSONObject): UniTalkUpdateManifest {
        var stable: UniTalkUpdateRelease? = null
        var beta: UniTalkUpdateRelease? = null

        // The slot only sets the fallback channel; a channel key inside the object can still
        // override it.
        json.optJSONObject(JSON_KEY_STABLE)?.let { stable = parseRelease(it, UniTalkUpdateChannel.STABLE) }
        json.optJSONObject(JSON_KEY_BETA)?.let { beta = parseRelease(it, UniTalkUpdateChannel.BETA) }

        // Entries that are not objects, or that parseRelease rejects, are skipped. Per channel the
        // highest versionCode wins, and it also replaces an explicit stable or beta object with a
        // lower code. For example, stable codes 10 and 12 in the array leave 12.
        json.optJSONArray(JSON_KEY_RELEASES)?.let { releases ->
            for (i in 0 until releases.length()) {
                val releaseJson = releases.optJSONObject(i) ?: continue
                val release = parseRelease(releaseJson, parseChannel(releaseJson, UniTalkUpdateChannel.STABLE))
                    ?: continue
                when (release.channel) {
                    UniTalkUpdateChannel.STABLE -> if (stable == null || release.versionCode > stable.versionCode) {
                        stable = release
                    }
                    UniTalkUpdateChannel.BETA -> if (beta == null || release.versionCode > beta.versionCode) {
                        beta = release
                    }
                }
            }
        }

        // In the legacy flat shape the root itself is read as one release; if it lacks a code or a
        // URL, both slots stay null.
        if (stable == null && beta == null) {
            val channel = parseChannel(json, UniTalkUpdateChannel.STABLE)
            val release = parseRelease(json, channel)
            when (channel) {
                UniTalkUpdateChannel.STABLE -> stable = release
                UniTalkUpdateChannel.BETA -> beta = release
            }
        }

        return UniTalkUpdateManifest(stable = stable, beta = beta)
    }

    /**
     * Version codes at or above the threshold carry an extra trailing ABI digit, which is dropped.
     * Invalid codes map to -1.
     */
    fun normalizeVersionCode(versionCode: Long): Long {
        // Example: -5 becomes -1, 9999999 stays as it is, and 12345678 becomes 1234567.
        if (versionCode <= INVALID_VERSION_CODE) return INVALID_VERSION_CODE
        return if (versionCode >= NORMALIZED_VERSION_THRESHOLD) {
            versionCode / VERSION_CODE_ABI_MULTIPLIER
        } else {
            versionCode
        }
    }

    /**
     * Normalized codes decide first, so 10203041 against 1020304 counts as equal and returns
     * false. Names are compared only when the latest code is lower than the current one.
     */
    fun isNewer(
        latestVersionCode: Long,
        latestVersionName: String,
        currentVersionCode: Long,
        currentVersionName: String,
    ): Boolean {
        val latest = normalizeVersionCode(latestVersionCode)
        val current = normalizeVersionCode(currentVersionCode)
        if (latest > current) return true
        if (latest == current) return false
        return compareVersionNames(latestVersionName, currentVersionName) > 0
    }

    fun compareVersionNames(v1: String, v2: String): Int {
        // Each side is trimmed, cut at the first hyphen and split on dots, and non-numeric parts
        // are dropped, so "1.2.0-beta" gives [1, 2, 0].
        val p1 = v1.trim().substringBefore("-").split(".").mapNotNull { it.toIntOrNull() }
        val p2 = v2.trim().substringBefore("-").split(".").mapNotNull { it.toIntOrNull() }
        // The shorter list is padded with zeros, so "1.2" and "1.2.0" compare equal; the first
        // differing part decides the sign.
        val max = maxOf(p1.size, p2.size)
        for (i in 0 until max) {
            val n1 = p1.getOrElse(i) { 0 }
            val n2 = p2.getOrElse(i) { 0 }
            if (n1 != n2) return n1.compareTo(n2)
        }
        return 0
    }

    private fun parseRelease(json: JSONObject, fallbackChannel: UniTalkUpdateChannel): UniTalkUpdateRelease? {
        // A missing or non-numeric versionCode falls back to version_code and then to -1, which
        // rejects the release.
        val versionCode = json.optLong(JSON_KEY_VERSION_CODE, json.optLong(JSON_KEY_VERSION_CODE_ALT, -1))
        val apkUrl = json.optString(JSON_KEY_APK_URL).ifEmpty { json.optString(JSON_KEY_APK_URL_ALT) }.trim()
        // A release needs both a valid code and a non-blank download URL.
        if (versionCode <= INVALID_VERSION_CODE || apkUrl.isEmpty()) return null

        // The channel is re-read from the release's own keys, so it can differ from the slot it
        // came from. A missing versionName falls back to the code as text, and a blank file name
        // becomes null.
        return UniTalkUpdateRelease(
            channel = parseChannel(json, fallbackChannel),
            versionCode = versionCode,
            versionName = json.optString(JSON_KEY_VERSION_NAME).ifEmpty { versionCode.toString() },
            apkUrl = apkUrl,
            notes = parseNotes(json),
            description = parseDescription(json),
            changes = parseChanges(json),
            fileName = json.optString(JSON_KEY_FILE_NAME).ifEmpty { json.optString(JSON_KEY_FILE_NAME_ALT) }
                .takeIf { it.isNotBlank() },
        )
    }

    private fun parseChannel(json: JSONObject, fallback: UniTalkUpdateChannel): UniTalkUpdateChannel {
        // The type check matters because in the two-slot shape the beta key holds an object, not a
        // flag; only a boolean true forces beta here.
        if (json.opt(JSON_KEY_BETA) is Boolean && json.optBoolean(JSON_KEY_BETA, false)) {
            return UniTalkUpdateChannel.BETA
        }
        // Unknown or missing channel names use the fallback, and an is_beta flag of true overrides
        // whatever was chosen.
        return when (json.optString(JSON_KEY_CHANNEL).lowercase()) {
            "stable", "prod", "release" -> UniTalkUpdateChannel.STABLE
            "preview", "beta", "test" -> UniTalkUpdateChannel.BETA
            else -> fallback
        }.let { channel ->
            if (json.optBoolean(JSON_KEY_BETA_MARKER, false)) UniTalkUpdateChannel.BETA else channel
        }
    }

    private fun parseNotes(json: JSONObject): String {
        // notes wins over changelog; with neither present, the result is an empty string.
        val raw = json.opt(JSON_KEY_NOTES) ?: json.opt(JSON_KEY_CHANGELOG) ?: return ""
        return when (raw) {
            is JSONArray -> buildString {
                for (i in 0 until raw.length()) {
                    if (isNotEmpty()) append('\n')
                    append("• ")
                    append(raw.optString(i))
                }
            }
            else -> raw.toString()
        }.trim()
    }

    private fun parseDescription(json: JSONObject): String {
        // summary is used only when description is absent or empty.
        val raw = json.optString(JSON_KEY_DESCRIPTION).ifEmpty { json.optString(JSON_KEY_SUMMARY) }
        return raw.trim()
    }

    private fun parseChanges(json: JSONObject): List<String> {
        // The first of changes or changelog that exists is used; if it is not an array, for
        // example a plain string, the notes array is tried next.
        val raw = json.opt(JSON_KEY_CHANGES) ?: json.opt(JSON_KEY_CHANGELOG)
        if (raw is JSONArray) {
            return buildList {
                for (i in 0 until raw.length()) {
                    val line = raw.optString(i).trim()
                    if (line.isNotBlank()) add(line)
                }
            }
        }
        val notes = json.opt(JSON_KEY_NOTES)
        if (notes is JSONArray) {
            return buildList {
                for (i in 0 until notes.length()) {
                    val line = notes.optString(i).trim()
                    if (line.isNotBlank()) add(line)
                }
            }
        }
        // With no array source the list is empty, even when notes is a plain string.
        return emptyList()
    }
}
