package im.vector.app.features.autocomplete.room

import im.vector.app.features.permalink.PermalinkFactory
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import javax.inject.Inject

/**
 * Offers the rooms whose names (or aliases) match what is typed after '#'.
 */
class AutocompleteRoomPresenter @Inject constructor(
        private val session: Session,
        private val permalinkFactory: PermalinkFactory,
) {

    /** The joined rooms whose name or alias contains [query], by name. */
    fun getRooms(query: CharSequence): List<RoomSummary> =
            session.roomService().getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
                    .filter { it.displayName.contains(query, ignoreCase = true) || it.canonicalAlias?.contains(query, ignoreCase = true) == true }
                    .sortedBy { it.displayName }

    /** The link that opens [room], by its alias where it has one. */
    fun createPermalink(room: RoomSummary): String = permalinkFactory.createPermalink(room.canonicalAlias ?: room.roomId)
}
