package im.vector.app.core.resources

import android.content.Context
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import javax.inject.Inject

/**
 * The user's choices that screens read while they show content.
 */
class UserPreferencesProvider @Inject constructor(context: Context) {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun areThreadMessagesEnabled(): Boolean = preferences.getBoolean(KEY_THREAD_MESSAGES_ENABLED, true)

    fun shouldShowLongClickOnRoomHelp(): Boolean = preferences.getBoolean(KEY_SHOW_LONG_CLICK_ON_ROOM_HELP, true)

    /** The long-click hint of the room list is not shown again. */
    fun neverShowLongClickOnRoomHelpAgain() {
        preferences.edit { putBoolean(KEY_SHOW_LONG_CLICK_ON_ROOM_HELP, false) }
    }

    private companion object {
        const val KEY_THREAD_MESSAGES_ENABLED = "SETTINGS_THREAD_MESSAGES_ENABLED"
        const val KEY_SHOW_LONG_CLICK_ON_ROOM_HELP = "SETTINGS_SHOW_LONG_CLICK_ON_ROOM_HELP"
    }
}
