/*
 * A room invitation row: the shared avatar and name, plus accept and decline buttons. The buttons
 * are wired after the base bind.
 */
package im.vector.app.features.home.room.list

import android.view.ViewParent
import android.widget.Button
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.onClick

/**
 * A room the user is invited to: its avatar and name, with accept and decline buttons.
 */
class RoomInvitationItem : BaseRoomSummaryItem<RoomInvitationItem.Holder>(R.layout.item_room_invitation) {

    var acceptListener: ClickListener? = null
    var declineListener: ClickListener? = null

    override fun createNewHolder(parent: ViewParent) = Holder()

    /**
     * Beyond the base check, only matrixItem is compared. Listeners are not, so new lambdas alone
     * cause no rebind.
     */
    override fun equals(other: Any?) = super.equals(other) && other is RoomInvitationItem && matrixItem == other.matrixItem

    /**
     * A null matrixItem hashes to 0.
     */
    override fun hashCode() = 31 * super.hashCode() + matrixItem.hashCode()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Each button gets its own listener; the row's click and long-click stay with the base
        // bind.
        holder.accept.onClick(acceptListener)
        holder.decline.onClick(declineListener)
    }

    class Holder : BaseRoomSummaryItem.Holder() {
        val accept by bind<Button>(R.id.roomInvitationAccept)
        val decline by bind<Button>(R.id.roomInvitationDecline)
    }
}
