package im.vector.app.features.autocomplete.member

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary

/**
 * Offers the members of a room whose names match what is typed after '@'.
 */
class AutocompleteMemberPresenter @AssistedInject constructor(
        @Assisted val roomId: String,
        private val session: Session,
) {

    /** The joined members whose display name or user id contains [query], by name. */
    fun getMembers(query: CharSequence): List<RoomMemberSummary> {
        val members = session.getRoom(roomId)?.membershipService()?.getRoomMembers().orEmpty()
        return members
                .filter { it.membership == Membership.JOIN }
                .filter { it.displayName.orEmpty().contains(query, ignoreCase = true) || it.userId.contains(query, ignoreCase = true) }
                .sortedBy { (it.displayName ?: it.userId).lowercase() }
    }

    @AssistedFactory
    interface Factory {
        fun create(roomId: String): AutocompleteMemberPresenter
    }
}
