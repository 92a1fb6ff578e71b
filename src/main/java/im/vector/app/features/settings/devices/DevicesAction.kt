package im.vector.app.features.settings.devices

import im.vector.app.core.platform.VectorViewModelAction

sealed class DevicesAction : VectorViewModelAction {
    object Refresh : DevicesAction()
    /** Unfolds the session's details, or folds them when they are unfolded. */
    data class ToggleDevice(val deviceId: String) : DevicesAction()
}
