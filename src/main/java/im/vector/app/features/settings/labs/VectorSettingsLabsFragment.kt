/*
 * Shows one switch for the new session manager. Its checked state is read from VectorPreferences
 * once, when the view is created. Each toggle is written straight into the default shared
 * preferences under VectorPreferences' key for that setting. Nothing writes the stored value back
 * to the switch afterwards, so the switch shows what was stored when the page opened, plus the
 * user's own toggles.
 */
package im.vector.app.features.settings.labs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.databinding.FragmentSettingsLabsBinding
import im.vector.app.features.VectorFeatures
import im.vector.app.features.home.room.threads.ThreadsManager
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage
import javax.inject.Inject

/**
 * The labs page: experimental features the user can turn on or off.
 */
@AndroidEntryPoint
class VectorSettingsLabsFragment : Hilt_VectorSettingsLabsFragment<FragmentSettingsLabsBinding>() {

    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var lightweightSettingsStorage: LightweightSettingsStorage
    @Inject lateinit var threadsManager: ThreadsManager
    @Inject lateinit var vectorFeatures: VectorFeatures

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsLabsBinding =
            FragmentSettingsLabsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value is set before the listener is attached, so restoring the stored value does not
        // write it back.
        views.labsNewSessionManagerSwitch.isChecked = vectorPreferences.isNewSessionManagerEnabled()
        views.labsNewSessionManagerSwitch.setOnCheckedChangeListener { _, isChecked ->
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit {
                putBoolean(VectorPreferences.SETTINGS_LABS_NEW_SESSION_MANAGER_KEY, isChecked)
            }
        }
    }
}
