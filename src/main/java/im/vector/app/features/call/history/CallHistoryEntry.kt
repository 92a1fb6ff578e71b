/*
 * Holds one immutable past-call record: the other user, the direction, a missed flag and a
 * duration.
 */
package im.vector.app.features.call.history

/**
 * Callers that omit durationSeconds get zero, and data-class equality compares all ten fields.
 */
data class CallHistoryEntry(
        val callId: String,
        val roomId: String,
        val userId: String,
        val userDisplayName: String,
        val userAvatarUrl: String?,
        val timestamp: Long,
        val isVideo: Boolean,
        val isIncoming: Boolean,
        val isMissed: Boolean,
        val durationSeconds: Long = 0,
)
