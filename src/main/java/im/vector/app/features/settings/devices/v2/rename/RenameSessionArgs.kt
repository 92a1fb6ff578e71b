package im.vector.app.features.settings.devices.v2.rename

import java.io.Serializable

/**
 * Opens the rename screen on one session of the user.
 */
data class RenameSessionArgs(
        val deviceId: String
) : Serializable
