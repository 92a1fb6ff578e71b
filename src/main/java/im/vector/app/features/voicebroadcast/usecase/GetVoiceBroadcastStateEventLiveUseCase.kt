package im.vector.app.features.voicebroadcast.usecase

import javax.inject.Inject

/**
 * Follows the state event of a room's voice broadcast.
 */
class GetVoiceBroadcastStateEventLiveUseCase @Inject constructor()
