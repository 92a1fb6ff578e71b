package im.vector.app.core.utils

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import androidx.preference.PreferenceManager
import javax.inject.Inject

/**
 * The device's ringtone for incoming calls; the call service holds it.
 * The user's choice is kept in the default preferences: the device's default ringtone, or silent (an empty value).
 */
class RingtoneUtils @Inject constructor(
        private val context: Context,
) {

    /** The ringtone chosen for incoming calls, null when silent. */
    fun getCallRingtoneUri(): Uri? = when (val value = PreferenceManager.getDefaultSharedPreferences(context).getString(CALL_RINGTONE_PREFERENCE_KEY, null)) {
        null -> Settings.System.DEFAULT_RINGTONE_URI
        "" -> null
        else -> Uri.parse(value)
    }

    /** The ringtone an incoming call rings with, null when silent. */
    fun getCallRingtone(): Ringtone? = getCallRingtoneUri()?.let { RingtoneManager.getRingtone(context, it) }

    companion object {
        const val CALL_RINGTONE_PREFERENCE_KEY = "SETTINGS_CALL_RINGTONE_URI_PREFERENCE_KEY"
    }
}
