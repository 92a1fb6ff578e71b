package im.vector.app.features.settings.devices.v2.verification

/**
 * The cross-signing state of the session the app runs on.
 */
data class CurrentSessionCrossSigningInfo(
        val deviceId: String,
        val isCrossSigningInitialized: Boolean,
        val isCrossSigningVerified: Boolean,
)
