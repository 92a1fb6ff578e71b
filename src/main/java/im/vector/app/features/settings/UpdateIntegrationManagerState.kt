/*
 * Applies a switch preference's new value to the integration manager setting; any failure,
 * including a non-Boolean value failing the cast, is logged and shown as a toast.
 */
package im.vector.app.features.settings

import android.widget.Toast

import im.vector.app.core.preference.VectorSwitchPreference

import timber.log.Timber

internal suspend fun VectorSettingsGeneralFragment.updateIntegrationManagerState(newValue: Any?, preference: VectorSwitchPreference) {
    try {
        session.integrationManagerService().setIntegrationEnabled(newValue as Boolean)
    } catch (failure: Throwable) {
        Timber.e(failure, "Failed to update integration manager state")
        getActivity()?.let {
            Toast.makeText(
                    it,
                    errorFormatter.toHumanReadable(failure),
                    Toast.LENGTH_SHORT
            )
                    .show()
        }
        // Inverts the switch state and enables it again after the failure.
        preference.isChecked = !(preference.isChecked)
        preference.isEnabled = true
    }
}
