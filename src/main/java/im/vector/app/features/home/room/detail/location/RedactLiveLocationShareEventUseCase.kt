package im.vector.app.features.home.room.detail.location

import javax.inject.Inject

/**
 * Removes a live location share and the locations it sent from the timeline.
 */
class RedactLiveLocationShareEventUseCase @Inject constructor()
