/*
 * Builds its preference screen in code, one row per session identifier: user id, device id and
 * homeserver URL. Each row shows its value as the summary and copies it on a tap. The session
 * comes from VectorSettingsBaseFragment, which fills it in onAttach, before onCreatePreferences
 * runs.
 */
package im.vector.app.features.settings

import android.os.Bundle
import im.vector.app.core.di.AppComponent
import im.vector.app.core.preference.VectorPreference
import im.vector.app.core.utils.copyToClipboard
import im.vector.app.features.home.NightlyProxy
import javax.inject.Inject

/**
 * Advanced settings: the session's technical identifiers, each copied on a tap.
 */
class VectorSettingsAdvancedSettingsFragment : VectorSettingsBaseFragment() {

    @Inject lateinit var nightlyProxy: NightlyProxy

    override val titleText = "Дополнительные настройки"

    override fun injectWith(component: AppComponent) = component.injectVectorSettingsAdvancedSettingsFragment(this)

    /**
     * The rows carry no keys and are rebuilt from the current session parameters each time the
     * screen is created.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        preferenceScreen = preferenceManager.createPreferenceScreen(context)
        val params = session.sessionParams
        listOf(
                "Идентификатор пользователя" to params.userId,
                "Идентификатор устройства" to params.deviceId,
                "Сервер" to params.homeServerUrl,
        ).forEach { (label, value) ->
            preferenceScreen.addPreference(VectorPreference(context).apply {
                title = label
                summary = value
                // Returning true tells the preference framework the click was handled.
                setOnPreferenceClickListener { requireContext().copyToClipboard(value); true }
            })
        }
    }
}
