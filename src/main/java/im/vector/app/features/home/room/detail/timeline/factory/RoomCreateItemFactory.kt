package im.vector.app.features.home.room.detail.timeline.factory

import javax.inject.Inject

/**
 * Builds the timeline item of the room's creation; so far only the constructor its injector needs
 * (it shows as a notice).
 */
class RoomCreateItemFactory @Inject constructor()
