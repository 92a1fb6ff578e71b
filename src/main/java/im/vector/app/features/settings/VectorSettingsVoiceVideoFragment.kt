/*
 * Builds the calls screen in code: a single list preference for the incoming call ringtone, whose
 * chosen value the preference manager stores.
 */
package im.vector.app.features.settings

import android.os.Bundle
import android.provider.Settings
import androidx.preference.ListPreference
import im.vector.app.core.di.AppComponent
import im.vector.app.core.utils.RingtoneUtils
import javax.inject.Inject

/**
 * Voice and video call settings: the incoming call's ringtone.
 */
class VectorSettingsVoiceVideoFragment : VectorSettingsBaseFragment() {

    @Inject lateinit var ringtoneUtils: RingtoneUtils

    override val titleText = "Звонки"

    override fun injectWith(component: AppComponent) = component.injectVectorSettingsVoiceVideoFragment(this)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        preferenceScreen = preferenceManager.createPreferenceScreen(context)
        // Kept under the key RingtoneUtils reads: the device's default ringtone, or silent.
        preferenceScreen.addPreference(ListPreference(context).apply {
            key = RingtoneUtils.CALL_RINGTONE_PREFERENCE_KEY
            title = "Мелодия входящего звонка"
            entries = arrayOf("Мелодия устройства", "Без звука")
            // Entries and values pair by index, so the first label maps to the system's default
            // ringtone URI.
            entryValues = arrayOf(Settings.System.DEFAULT_RINGTONE_URI.toString(), "")
            // Until the user picks an entry, the stored value is the default ringtone URI.
            setDefaultValue(entryValues[0])
            // The summary shows the chosen entry's label, not its value.
            summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
        })
    }
}
