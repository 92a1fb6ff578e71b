/*
 * An Epoxy row model for one knock request. `bind` copies the fields set on the model into the
 * views that `Holder` looks up in `item_room_knock_request`, draws the avatar through
 * `avatarRenderer`, and wires the row and both buttons to their listeners. Accept and decline are
 * shown only while `canModerate` is true, and the reason line hides when it has nothing to show.
 */
package im.vector.app.features.roomprofile.members

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.displayname.getBestName
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A user asking to join the room, with their reason; moderators ([canModerate]) can accept or
 * decline them.
 */
abstract class RoomKnockRequestItem : VectorEpoxyModel<RoomKnockRequestItem.Holder>(R.layout.item_room_knock_request) {

    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    var reason: String? = null
    var canModerate: Boolean = false
    var clickListener: ClickListener? = null
    var acceptListener: ClickListener? = null
    var declineListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(clickListener)
        val item = matrixItem
        // The avatar is drawn only when both `matrixItem` and `avatarRenderer` are set; otherwise
        // the image view is not touched by this binding.
        if (item != null) avatarRenderer?.render(item, holder.avatar)
        // With no `matrixItem` the name and user id are both set to null, which leaves those two
        // texts empty.
        holder.name.text = item?.getBestName()
        holder.userId.text = item?.id
        holder.reason.text = reason
        // A reason made only of spaces counts as blank, so the view hides even though its text was
        // set.
        holder.reason.isVisible = !reason.isNullOrBlank()
        // Both buttons follow the same flag, so a non-moderator sees neither of them.
        holder.accept.isVisible = canModerate
        holder.decline.isVisible = canModerate
        holder.accept.onClick(acceptListener)
        holder.decline.onClick(declineListener)
    }

    class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.knockRequestAvatar)
        val name by bind<TextView>(R.id.knockRequestName)
        val userId by bind<TextView>(R.id.knockRequestUserId)
        val reason by bind<TextView>(R.id.knockRequestReason)
        val accept by bind<Button>(R.id.knockRequestAccept)
        val decline by bind<Button>(R.id.knockRequestDecline)
    }
}
