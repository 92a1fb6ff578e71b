package im.vector.app.features.home.room.detail

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds an action the room screen takes up when it comes back into view.
 */
@Singleton
class RoomDetailPendingActionStore @Inject constructor() {
    /** The action waiting for the room screen; the room screen clears it when it takes it. */
    var data: RoomDetailPendingAction? = null
}
