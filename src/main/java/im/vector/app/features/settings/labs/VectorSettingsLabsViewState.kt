package im.vector.app.features.settings.labs

import com.airbnb.mvrx.MavericksState

data class VectorSettingsLabsViewState(
        /** Whether the new session manager shows on the devices page. */
        val isNewSessionManagerEnabled: Boolean = true,
) : MavericksState
