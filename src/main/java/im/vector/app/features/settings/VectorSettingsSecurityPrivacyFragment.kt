/*
 * Builds a privacy screen in code with one switch that marks the user's messages as not
 * forwardable. The switch starts from ForwardPrivacyManager's current hidden value. Each change is
 * passed to setHidden in a coroutine tied to the fragment's lifecycle. injectWith fills the
 * injected fields before the screen is built.
 */
package im.vector.app.features.settings

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.AppComponent
import im.vector.app.core.preference.VectorSwitchPreference
import im.vector.app.core.resources.BuildMeta
import im.vector.app.features.crypto.keys.KeysExporter
import im.vector.app.features.crypto.keys.KeysImporter
import im.vector.app.features.navigation.Navigator
import im.vector.app.features.pin.PinCodeStore
import im.vector.app.features.unitalk.forward.ForwardPrivacyManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.raw.RawService

/**
 * Privacy and security settings: whether others may forward the user's messages.
 */
class VectorSettingsSecurityPrivacyFragment : VectorSettingsBaseFragment() {

    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var forwardPrivacyManager: ForwardPrivacyManager
    @Inject lateinit var pinCodeStore: PinCodeStore
    @Inject lateinit var keysExporter: KeysExporter
    @Inject lateinit var keysImporter: KeysImporter
    @Inject lateinit var rawService: RawService
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var buildMeta: BuildMeta

    override val titleText = "Конфиденциальность и безопасность"

    override fun injectWith(component: AppComponent) = component.injectVectorSettingsSecurityPrivacyFragment(this)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        preferenceScreen = preferenceManager.createPreferenceScreen(context)
        preferenceScreen.addPreference(VectorSwitchPreference(context).apply {
            key = KEY_HIDE_FROM_FORWARDS
            title = "Запретить пересылку"
            summary = "Ваши сообщения нельзя будет переслать в другие чаты"
            // Because it is not persistent, the preference store keeps no copy of its own, and the
            // checked state comes only from the manager.
            isPersistent = false
            // Read once, when the screen is built; nothing here moves the switch if hidden changes
            // later.
            isChecked = forwardPrivacyManager.hidden.value
            // Returning true lets the switch flip at once, without waiting for setHidden.
            // setHidden runs in lifecycleScope and is cancelled if that lifecycle ends first.
            setOnPreferenceChangeListener { _, newValue ->
                lifecycleScope.launch { forwardPrivacyManager.setHidden(newValue as Boolean) }
                true
            }
        })
    }

    private companion object {
        const val KEY_HIDE_FROM_FORWARDS = "SETTINGS_HIDE_FROM_FORWARDS_PREFERENCE_KEY"
    }
}
