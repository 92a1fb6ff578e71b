/*
 * Holds the voice message length limit, in milliseconds.
 */
package im.vector.app.features.home.room.detail.composer.voice

data class VoiceMessageConfig(
    val lengthLimitMs: Long,
)
