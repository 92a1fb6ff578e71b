/*
 * Epoxy model for one room row. bind copies the fields set by the controller into the Holder's
 * views. It renders the avatar and best name from matrixItem and shows or hides the subtitle,
 * selected and pinned indicators.
 */
package im.vector.app.features.share

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A room to share into: avatar, name and subtitle, with a mark when [selected] and a pin when
 * [pinned].
 */
abstract class IncomingShareRoomItem : VectorEpoxyModel<IncomingShareRoomItem.Holder>(R.layout.item_incoming_share_room) {

    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    var subtitle: String? = null
    var selected: Boolean = false
    var pinned: Boolean = false
    var itemClickListener: ClickListener? = null
    var itemLongClickListener: View.OnLongClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Listeners are set again on each bind, so a recycled view takes this row's room. A null
        // long-click listener clears the one left by the previous row.
        holder.view.onClick(itemClickListener)
        holder.view.setOnLongClickListener(itemLongClickListener)
        matrixItem?.let { item ->
            avatarRenderer?.render(item, holder.avatarView)
            holder.nameView.text = item.getBestName()
        }
        holder.subtitleView.text = subtitle
        // Hidden for null or empty text, so a room without a topic takes no subtitle line.
        holder.subtitleView.isVisible = !subtitle.isNullOrEmpty()
        // Both indicators are set on every bind, so a recycled row does not keep another room's
        // marks.
        holder.selectedView.isVisible = selected
        holder.pinnedView.isVisible = pinned
    }

    class Holder : VectorEpoxyHolder() {
        val avatarView by bind<ImageView>(R.id.incomingShareRoomAvatar)
        val nameView by bind<TextView>(R.id.incomingShareRoomName)
        val subtitleView by bind<TextView>(R.id.incomingShareRoomSubtitle)
        val selectedView by bind<ImageView>(R.id.incomingShareRoomSelected)
        val pinnedView by bind<ImageView>(R.id.incomingShareRoomPinned)
    }
}
