package im.vector.app.features.voicebroadcast.usecase

import javax.inject.Inject

/**
 * Finds the voice broadcasts that are live in a room.
 */
class GetRoomLiveVoiceBroadcastsUseCase @Inject constructor()
