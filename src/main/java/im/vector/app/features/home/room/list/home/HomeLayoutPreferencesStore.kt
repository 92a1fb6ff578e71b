/*
 * Persists the home list's selected folder in a private SharedPreferences file. The enum's name is
 * stored and read back through one property, which the view model reads at start and writes on
 * each folder change.
 */
package im.vector.app.features.home.room.list.home

import android.content.Context
import androidx.core.content.edit
import im.vector.app.features.home.room.list.home.header.HomeRoomFilter
import javax.inject.Inject

/**
 * Remembers the home room list's layout choices between runs: the folder last selected.
 */
class HomeLayoutPreferencesStore @Inject constructor(
        context: Context,
) {
    private val preferences = context.getSharedPreferences("home_layout_preferences", Context.MODE_PRIVATE)

    /**
     * A missing name, or a stored name that matches no enum constant, falls back to ALL instead of
     * failing.
     */
    var selectedFilter: HomeRoomFilter
        get() = preferences.getString(KEY_SELECTED_FILTER, null)
                ?.let { name -> HomeRoomFilter.values().firstOrNull { it.name == name } }
                ?: HomeRoomFilter.ALL
        set(value) = preferences.edit { putString(KEY_SELECTED_FILTER, value.name) }

    private companion object {
        const val KEY_SELECTED_FILTER = "selected_filter"
    }
}
