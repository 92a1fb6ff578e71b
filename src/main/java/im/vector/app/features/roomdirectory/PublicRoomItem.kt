/*
 * Binds one row of the public room directory. bind wires the row click and draws the avatar and
 * best name from matrixItem. It shows the alias and topic only when they are non-empty and writes
 * the member count. The join button shows while the user has not joined or a join has failed. The
 * PublicRoomItemBuilder setters fill the fields before bind reads them.
 */
package im.vector.app.features.roomdirectory

import android.widget.Button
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
 * A room of the public directory: avatar, name, alias, topic, member count and a join button
 * that follows [joinState].
 */
abstract class PublicRoomItem : VectorEpoxyModel<PublicRoomItem.Holder>(R.layout.item_public_room) {

    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    var roomAlias: String? = null
    var roomTopic: String? = null
    var nbOfMembers: Int = 0
    var joinState: JoinState? = null
    var globalListener: ClickListener? = null
    var joinListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(globalListener)
        // With no matrixItem, the avatar and name views are not touched. With no avatarRenderer,
        // only the name is set.
        matrixItem?.let { item ->
            avatarRenderer?.render(item, holder.avatarView)
            holder.nameView.text = item.getBestName()
        }
        holder.aliasView.text = roomAlias
        // A null or empty alias hides the line, so it takes no space. The topic below works the
        // same way.
        holder.aliasView.isVisible = !roomAlias.isNullOrEmpty()
        holder.topicView.text = roomTopic
        holder.topicView.isVisible = !roomTopic.isNullOrEmpty()
        holder.counterView.text = nbOfMembers.toString()
        // A null state counts as not joined. The button hides during JOINING and after JOINED, and
        // it comes back after JOINING_ERROR so the user can try again.
        holder.joinButton.isVisible = joinState == null || joinState == JoinState.NOT_JOINED || joinState == JoinState.JOINING_ERROR
        // The listener is attached whether or not the button is visible.
        holder.joinButton.onClick(joinListener)
    }

    class Holder : VectorEpoxyHolder() {
        val avatarView by bind<ImageView>(R.id.itemPublicRoomAvatar)
        val nameView by bind<TextView>(R.id.itemPublicRoomName)
        val aliasView by bind<TextView>(R.id.itemPublicRoomAlias)
        val topicView by bind<TextView>(R.id.itemPublicRoomTopic)
        val counterView by bind<TextView>(R.id.itemPublicRoomMembersCount)
        val joinButton by bind<Button>(R.id.itemPublicRoomJoin)
    }
}
