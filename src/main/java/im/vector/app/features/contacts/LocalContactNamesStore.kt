package im.vector.app.features.contacts

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class LocalContactNamesStore @Inject constructor(
        private val sharedPreferences: SharedPreferences,
) {
    /**
     * An unbounded buffer lets tryEmit succeed without suspending, so every userId is delivered,
     * also while a subscriber is still busy with an earlier one.
     */
    private val _changes = MutableSharedFlow<String>(extraBufferCapacity = Int.MAX_VALUE)
    val changes: SharedFlow<String> = _changes

    fun get(userId: String): String? {
        // A blank stored value is treated as no name.
        return sharedPreferences.getString(key(userId), null)?.takeIf { it.isNotBlank() }
    }

    fun set(userId: String, localName: String?) {
        val trimmed = localName?.trim().orEmpty()
        if (trimmed.isBlank()) {
            sharedPreferences.edit().remove(key(userId)).apply()
        } else {
            sharedPreferences.edit().putString(key(userId), trimmed).apply()
        }
        // This emits even when nothing changed, such as removing an absent name.
        _changes.tryEmit(userId)
    }

    /**
     * Wersja z account data: ustawia lokalne overrride dla ustalonego zestawu userów.
     * Usuwa te, których już nie ma w account data.
     */
    fun setAllFromAccountData(names: Map<String, String>) {
        // For example, {"@a": " Ann ", "@b": " "} becomes {"@a": "Ann"}.
        val normalized = names.mapValues { (_, v) -> v.trim() }.filterValues { it.isNotBlank() }
        // Only prefixed keys are touched. Other preferences survive.
        val existingKeys = sharedPreferences.all.keys.filter { it.startsWith(KEY_PREFIX) }
        val editor = sharedPreferences.edit()
        val changed = mutableSetOf<String>()
        // Usuń nadmiarowe i zaktualizuj zmienione
        existingKeys.forEach { k ->
            val userId = k.removePrefix(KEY_PREFIX)
            val desired = normalized[userId]
            // Reads see committed values, not edits pending in this editor.
            val current = sharedPreferences.getString(k, null)
            if (desired == null) {
                if (current != null) {
                    editor.remove(k)
                    changed.add(userId)
                }
            } else if (current != desired) {
                editor.putString(k, desired)
                changed.add(userId)
            }
        }
        // Dodaj brakujące
        normalized.forEach { (userId, name) ->
            val k = key(userId)
            // Keys that already exist were handled by the loop above.
            if (!sharedPreferences.contains(k)) {
                editor.putString(k, name)
                changed.add(userId)
            }
        }
        // apply updates memory at once, so listeners calling get() see the new values.
        editor.apply()
        changed.forEach { _changes.tryEmit(it) }
    }

    private fun key(userId: String) = KEY_PREFIX + userId

    private companion object {
        const val KEY_PREFIX = "unitalk.local_contact_name."
    }
}
