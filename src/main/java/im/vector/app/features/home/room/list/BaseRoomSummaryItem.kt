/*
 * Holds the state shared by the room list's row models and binds the parts every row has: click
 * and long-click handlers, the activated state, the avatar and the title. Subclasses pass their
 * layout, extend Holder with more views, call super.bind and then bind the rest of these fields
 * themselves, such as the unread count and the draft and pinned flags. Properties are set by the
 * builder before binding.
 */
package im.vector.app.features.home.room.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.RoomListDisplayMode
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import org.gallarel.android.sdk.api.session.presence.model.UserPresence
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * What the classic room list's room rows share: the room's avatar and name, its state, and the
 * clicks on the row.
 */
abstract class BaseRoomSummaryItem<H : BaseRoomSummaryItem.Holder>(@LayoutRes layoutId: Int) : VectorEpoxyModel<H>(layoutId) {

    /**
     * If either avatarRenderer or matrixItem is null, the avatar is not rendered and the view
     * keeps whatever a reused holder last showed.
     */
    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    var displayMode: RoomListDisplayMode? = null
    var encryptionTrustLevel: RoomEncryptionTrustLevel? = null
    var userPresence: UserPresence? = null
    var showPresence: Boolean = false
    var izPublic: Boolean = false
    var unreadNotificationCount: Int = 0
    var hasUnreadMessage: Boolean = false
    var hasDraft: Boolean = false
    var hasFailedSending: Boolean = false
    var itemLongClickListener: View.OnLongClickListener? = null
    var itemClickListener: ClickListener? = null
    var showSelected: Boolean = false
    var pinned: Boolean = false

    override fun bind(holder: H) {
        super.bind(holder)
        holder.view.onClick(itemClickListener)
        holder.view.setOnLongClickListener(itemLongClickListener)
        // The activated state lets the row's background show selection, and is reset on every
        // bind.
        holder.view.isActivated = showSelected
        matrixItem?.let { avatarRenderer?.render(it, holder.avatar) }
        // A null matrixItem clears the title, so a reused row shows no old name.
        holder.title.text = matrixItem?.getBestName()
    }

    /**
     * Open so row types can add views. Each view is looked up by id in the bound layout.
     */
    open class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.roomAvatarImageView)
        val title by bind<TextView>(R.id.roomNameView)
        val unreadCounter by bind<UnreadCounterBadgeView>(R.id.roomUnreadCounterBadgeView)
    }
}
