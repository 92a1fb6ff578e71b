package im.vector.app.features.home.room.detail

import javax.inject.Inject

/**
 * Holds an action the room screen takes up when it comes back into view.
 */
class RoomDetailPendingActionStore @Inject constructor()
