package im.vector.app.features.home.room.list.home

import im.vector.app.features.home.room.list.RoomSummaryItemFactory
import im.vector.app.features.settings.FontScalePreferences
import javax.inject.Inject

/**
 * The classic home list's controller of filtered rooms; only its generated factory names it.
 */
class HomeFilteredRoomsController @Inject constructor(
        private val roomSummaryItemFactory: RoomSummaryItemFactory,
        private val fontScalePreferences: FontScalePreferences,
        private val roomSummaryRoomListDiffCallback: RoomSummaryRoomListDiffCallback,
)
