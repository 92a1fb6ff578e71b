/*
 * Builds the action rows under the member profile each time setData passes a new state. Nothing is
 * built for the user's own profile. Up to three rows appear, in this order: a shortcut to the
 * direct chat when its room summary exists, ban or unban when allowed, and delete chat when the
 * profile was opened from that direct chat. Taps go to callback, which the fragment sets while its
 * view exists.
 */
package im.vector.app.features.roommemberprofile

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.R
import im.vector.app.core.epoxy.profiles.ProfileActionItem_
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.ShortcutCreator
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The rows under the member profile header: a launcher shortcut to the direct chat with the member,
 * and banning or unbanning them in the room the profile was opened from.
 */
class RoomMemberProfileController @Inject constructor(
        private val stringProvider: StringProvider,
        private val session: Session,
        @Suppress("unused") private val shortcutCreator: ShortcutCreator,
) : TypedEpoxyController<RoomMemberProfileViewState>() {

    interface Callback {
        fun onBanClicked(isUserBanned: Boolean)
        fun onCreateShortcutClicked(summary: RoomSummary)
        fun onDeleteChatClicked()
    }

    /**
     * Null between view teardown and recreation. Taps on rows during that time do nothing.
     */
    var callback: Callback? = null

    override fun buildModels(data: RoomMemberProfileViewState?) {
        val state = data ?: return
        if (state.isMine) return
        // Needs a direct room id and a summary for it in the session. If either is missing, the
        // shortcut row is left out.
        state.directRoomId?.let { session.roomService().getRoomSummary(it) }?.let { summary ->
            ProfileActionItem_()
                    .id("shortcut")
                    .title(stringProvider.getString(R.string.room_member_profile_add_shortcut))
                    .iconRes(R.drawable.ic_add_people)
                    .listener { callback?.onCreateShortcutClicked(summary) }
                    .addTo(this)
        }
        // Unban also shows for a banned member without ban rights, provided a room is known.
        // Example: canBan false, membership BAN and roomId set give the unban row.
        if (state.canBan || (state.membership == Membership.BAN && state.roomId != null)) {
            // Picks the row label and tells onBanClicked which case applies. The dialog then asks
            // for a reason only when banning.
            val isBanned = state.membership == Membership.BAN
            ProfileActionItem_()
                    .id("ban")
                    .title(stringProvider.getString(if (isBanned) R.string.room_member_profile_unban else R.string.room_member_profile_ban))
                    .iconRes(R.drawable.ic_trash_24)
                    .destructive(true)
                    .listener { callback?.onBanClicked(isBanned) }
                    .addTo(this)
        }
        // Only when the profile's room is the direct chat itself. A null roomId never matches.
        if (state.roomId != null && state.roomId == state.directRoomId) {
            ProfileActionItem_()
                    .id("delete_chat")
                    .title(stringProvider.getString(R.string.room_member_profile_delete_chat))
                    .iconRes(R.drawable.ic_trash_24)
                    .destructive(true)
                    .listener { callback?.onDeleteChatClicked() }
                    .addTo(this)
        }
    }
}
