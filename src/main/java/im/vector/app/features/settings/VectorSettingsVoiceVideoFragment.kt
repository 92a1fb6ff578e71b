package im.vector.app.features.settings

import android.os.Bundle
import im.vector.app.core.di.AppComponent
import im.vector.app.core.utils.RingtoneUtils
import javax.inject.Inject

/**
 * Voice and video call settings; the page holds no rows yet.
 */
class VectorSettingsVoiceVideoFragment : VectorSettingsBaseFragment() {

    @Inject lateinit var ringtoneUtils: RingtoneUtils

    override val titleText = "Звонки"

    override fun injectWith(component: AppComponent) = component.injectVectorSettingsVoiceVideoFragment(this)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceScreen = preferenceManager.createPreferenceScreen(preferenceManager.context)
    }
}
