/*
 * Binds the row shown for a typed room id or alias that the directory does not list. A tap
 * anywhere runs globalListener. The avatar and best name come from matrixItem, which the
 * UnknownRoomItemBuilder setters fill before binding.
 */
package im.vector.app.features.roomdirectory

import android.widget.ImageView
import android.widget.TextView
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A row for a room id or alias typed in the directory search that the directory doesn't list.
 */
abstract class UnknownRoomItem : VectorEpoxyModel<UnknownRoomItem.Holder>(R.layout.item_unknown_room) {

    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    var globalListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(globalListener)
        // Without a matrixItem, only the click is wired and the avatar and name views are left as
        // they were. Without an avatarRenderer, only the name is set.
        matrixItem?.let { item ->
            avatarRenderer?.render(item, holder.avatarView)
            holder.nameView.text = item.getBestName()
        }
    }

    class Holder : VectorEpoxyHolder() {
        val avatarView by bind<ImageView>(R.id.itemUnknownRoomAvatar)
        val nameView by bind<TextView>(R.id.itemUnknownRoomName)
    }
}
