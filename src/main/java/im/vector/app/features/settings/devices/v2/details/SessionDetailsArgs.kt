package im.vector.app.features.settings.devices.v2.details

import java.io.Serializable

/**
 * Opens the details screen on one session of the user.
 */
data class SessionDetailsArgs(
        val deviceId: String
) : Serializable
