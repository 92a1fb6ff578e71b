package im.vector.app.features.home.room.detail.timeline.format

import im.vector.app.R
import im.vector.app.core.resources.StringProvider
import javax.inject.Inject

/**
 * Names who can read a room's history, for the `m.room.history_visibility` notice.
 */
class RoomHistoryVisibilityFormatter @Inject constructor(
        private val stringProvider: StringProvider,
) {
    /** The readers that [historyVisibility] (the event's `history_visibility` value) allows. */
    fun getNoticeSuffix(historyVisibility: String?): String = stringProvider.getString(
            when (historyVisibility) {
                "world_readable" -> R.string.notice_room_visibility_world_readable
                "invited" -> R.string.notice_room_visibility_invited
                "joined" -> R.string.notice_room_visibility_joined
                else -> R.string.notice_room_visibility_shared
            }
    )
}
