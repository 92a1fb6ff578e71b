package im.vector.app.features.call.handoff

/**
 * One entry of another logged-in device's active handoff call.
 */
data class RemoteActiveCall(
    val roomId: String,
    val callId: String,
    val deviceId: String,
    val deviceLabel: String,
    val isVideo: Boolean,
    val peerUserId: String,
    val peerName: String,
    val startedTs: Long,
    val updatedTs: Long,
)
