package im.vector.app.features.location.live

import javax.inject.Inject

/**
 * Ends the user's live location share in a room.
 */
class StopLiveLocationShareUseCase @Inject constructor()
