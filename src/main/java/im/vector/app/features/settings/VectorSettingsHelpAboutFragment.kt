/*
 * Builds the About screen in code rather than from a layout. One row shows the version name with
 * the version code in brackets, and a second row opens the support hub. When the host is a
 * VectorSettingsActivity, onResume sets that activity's toolbar title and hides its QR button.
 */
package im.vector.app.features.settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import im.vector.app.R
import im.vector.app.core.preference.VectorPreference
import im.vector.app.features.support.SupportHubActivity
import im.vector.application.BuildConfig

/**
 * About the app: its version and build, and the way to its support.
 */
class VectorSettingsHelpAboutFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        preferenceScreen = preferenceManager.createPreferenceScreen(context)
        preferenceScreen.addPreference(VectorPreference(context).apply {
            title = "Версия"
            // A version name of 1.2.0 with code 42 gives the summary "1.2.0 (42)".
            summary = "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"
        })
        preferenceScreen.addPreference(VectorPreference(context).apply {
            setTitle(R.string.contact_support)
            setOnPreferenceClickListener { startActivity(SupportHubActivity.intent(context)).let { true } }
        })
    }

    override fun onResume() {
        super.onResume()
        (activity as? VectorSettingsActivity)?.let {
            it.supportActionBar?.title = "О приложении"
            it.setToolbarQrVisible(false)
        }
    }
}
