/*
 * Builds one epoxy row for each room in the view state whose name matches the search text. Each
 * row is marked as selected or favourite, and its taps and long presses are forwarded to the
 * callback.
 */
package im.vector.app.features.share

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.toMatrixItem
import javax.inject.Inject

/**
 * Lists the rooms a shared item can be sent to.
 */
class IncomingShareController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
) : TypedEpoxyController<IncomingShareViewState>() {

    /** Told which room the user picks. */
    var callback: Callback? = null

    interface Callback {
        fun onRoomClicked(roomSummary: RoomSummary)
        /**
         * Returning true consumes the long press. A row with no callback set returns false.
         */
        fun onRoomLongClicked(roomSummary: RoomSummary): Boolean
    }

    /** The rooms whose name holds the search's text; favourites are pinned. */
    override fun buildModels(data: IncomingShareViewState?) {
        // Null data builds no rows.
        data ?: return
        // The match is case-insensitive: filter "dev" keeps "Dev Team" and "devops". Rows keep the
        // list's activity order, and favourites get the pinned mark without moving. Row ids are
        // room ids, so epoxy diffs rows by room.
        data.rooms.filter { it.displayName.contains(data.filter, ignoreCase = true) }.forEach { room ->
            IncomingShareRoomItem_()
                    .id(room.roomId)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(room.toMatrixItem())
                    .subtitle(room.topic)
                    .pinned(room.isFavorite)
                    .selected(room.roomId in data.selectedRoomIds)
                    .itemClickListener { callback?.onRoomClicked(room) }
                    .itemLongClickListener { callback?.onRoomLongClicked(room) ?: false }
                    .addTo(this)
        }
    }
}
