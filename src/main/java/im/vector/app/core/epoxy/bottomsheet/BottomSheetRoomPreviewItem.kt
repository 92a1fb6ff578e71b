/*
 * Fills the head of a room's action sheet from the fields bind reads: the room's avatar and best
 * name, then the low-priority and favourite buttons, whose selected state mirrors the two flags,
 * plus three click listeners. Each button gets its listener through onClick, so a null listener
 * leaves that button unclickable.
 */
package im.vector.app.core.epoxy.bottomsheet

import android.widget.ImageView
import android.widget.TextView
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The head of a room's action sheet: its avatar and name, with the low-priority, favourite and
 * settings toggles.
 */
abstract class BottomSheetRoomPreviewItem : VectorEpoxyModel<BottomSheetRoomPreviewItem.Holder>(R.layout.item_bottom_sheet_room_preview) {

    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    var stringProvider: StringProvider? = null
    var colorProvider: ColorProvider? = null
    var izLowPriority: Boolean = false
    var izFavorite: Boolean = false
    var settingsClickListener: ClickListener? = null
    var lowPriorityClickListener: ClickListener? = null
    var favoriteClickListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no matrixItem the avatar is not drawn and the name is cleared to null.
        val item = matrixItem
        if (item != null) avatarRenderer?.render(item, holder.avatar)
        holder.roomName.text = item?.getBestName()
        // isSelected lets the layout's drawables show the on or off state; a click does not flip
        // it here, so the flags must change and the item be bound again.
        holder.lowPriority.isSelected = izLowPriority
        holder.favorite.isSelected = izFavorite
        holder.lowPriority.onClick(lowPriorityClickListener)
        holder.favorite.onClick(favoriteClickListener)
        holder.settings.onClick(settingsClickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.bottomSheetRoomPreviewAvatar)
        val roomName by bind<TextView>(R.id.bottomSheetRoomPreviewName)
        val lowPriority by bind<ImageView>(R.id.bottomSheetRoomPreviewLowPriority)
        val favorite by bind<ImageView>(R.id.bottomSheetRoomPreviewFavorite)
        val settings by bind<ImageView>(R.id.bottomSheetRoomPreviewSettings)
    }
}
