package im.vector.app.features.home.room.list.home.invites

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.features.home.room.list.RoomSummaryItemFactory
import javax.inject.Inject

/**
 * Lists the rooms the user is invited to, each with accept and decline.
 */
class InvitesController @Inject constructor(
        private val roomSummaryItemFactory: RoomSummaryItemFactory,
) : TypedEpoxyController<InvitesViewState>() {

    /** Told which invite the user accepts or declines. */
    var listener: Listener? = null

    interface Listener {
        fun onAcceptRoomInvite(roomId: String)
        fun onDeclineRoomInvite(roomId: String)
    }

    override fun buildModels(data: InvitesViewState?) {
        data?.invites?.forEach { invite ->
            roomSummaryItemFactory.createInvitationItem(
                    invite,
                    onAccept = { listener?.onAcceptRoomInvite(it) },
                    onDecline = { listener?.onDeclineRoomInvite(it) },
            ).addTo(this)
        }
    }
}
