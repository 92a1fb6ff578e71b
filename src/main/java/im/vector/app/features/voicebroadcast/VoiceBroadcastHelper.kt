package im.vector.app.features.voicebroadcast

import javax.inject.Inject

/**
 * Starts, pauses and stops the voice broadcasts of a room.
 */
class VoiceBroadcastHelper @Inject constructor()
