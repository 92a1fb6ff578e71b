package im.vector.app.features.settings

import android.os.Bundle
import im.vector.app.core.di.AppComponent
import im.vector.app.core.resources.ColorProvider
import im.vector.app.features.VectorFeatures
import javax.inject.Inject

/**
 * Chats and media settings; the page holds no rows yet.
 */
class VectorSettingsPreferencesFragment : VectorSettingsBaseFragment() {

    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var fontScalePreferences: FontScalePreferences
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var vectorLocale: VectorLocale
    @Inject lateinit var colorProvider: ColorProvider

    override val titleText = "Чаты и медиа"

    override fun injectWith(component: AppComponent) = component.injectVectorSettingsPreferencesFragment(this)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        preferenceScreen = preferenceManager.createPreferenceScreen(context)
    }
}
