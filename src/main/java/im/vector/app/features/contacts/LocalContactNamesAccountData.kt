/*
 * Parses and rewrites a single user account-data event that holds a names map. extractNames turns
 * raw event content into a clean mutable map. update reads the current event, changes one user's
 * entry and writes the whole map back.
 */
package im.vector.app.features.contacts

import org.gallarel.android.sdk.api.session.Session

/**
 * Lokalne nazwy kontaktów w Matrix "account data" przechowujemy jako mapę:
 * userId -> lokalna nazwa kontaktu.
 */
object LocalContactNamesAccountData {
    const val EVENT_TYPE = "im.unitalk.local_contact_names"
    private const val NAMES_KEY = "names" // Map<String, String>

    fun extractNames(content: Map<String, Any>?): MutableMap<String, String> {
        // Missing content, a missing key or a non-map value all yield an empty map rather than an
        // error.
        val raw = content?.get(NAMES_KEY) as? Map<*, *> ?: return mutableMapOf()
        val out = mutableMapOf<String, String>()
        for ((k, v) in raw) {
            val userId = k as? String ?: continue
            val name = v as? String
            // Non-string keys and values are skipped, and blank names are dropped, so the result
            // only ever holds non-blank names.
            if (!name.isNullOrBlank()) out[userId] = name
        }
        return out
    }

    suspend fun update(session: Session, userId: String, localName: String?) {
        val ads = session.accountDataService()
        val existing = ads.getUserAccountDataEvent(EVENT_TYPE)
        val names = extractNames(existing?.content)
        val trimmed = localName?.trim().orEmpty()
        // A null or whitespace-only name such as "  " trims to blank, so it deletes the entry
        // instead of storing an empty name.
        if (trimmed.isBlank()) {
            names.remove(userId)
        } else {
            names[userId] = trimmed
        }
        val content = mapOf(NAMES_KEY to names)
        ads.updateUserAccountData(EVENT_TYPE, content)
    }
}
