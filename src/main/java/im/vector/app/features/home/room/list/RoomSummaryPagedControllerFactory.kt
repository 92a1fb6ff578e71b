package im.vector.app.features.home.room.list

import im.vector.app.features.settings.FontScalePreferences
import javax.inject.Inject

/**
 * Maker of the classic room list's paged controllers; only its generated factory names it.
 */
class RoomSummaryPagedControllerFactory @Inject constructor(
        private val roomSummaryItemFactory: RoomSummaryItemFactory,
        private val fontScalePreferences: FontScalePreferences,
)
