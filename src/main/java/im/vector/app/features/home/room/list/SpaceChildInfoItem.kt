package im.vector.app.features.home.room.list

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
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
 * A room or space of a space's directory: avatar, name and topic, with an action button (join,
 * view) that a progress bar replaces while [loading], and the action's error under it.
 */
abstract class SpaceChildInfoItem : VectorEpoxyModel<SpaceChildInfoItem.Holder>(R.layout.item_space_child_info) {

    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    var topic: String? = null
    var memberCount: Int = 0
    var loading: Boolean = false
    var suggested: Boolean = false
    var buttonLabel: String? = null
    var errorLabel: String? = null
    var itemLongClickListener: View.OnLongClickListener? = null
    var itemClickListener: ClickListener? = null
    var buttonClickListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(itemClickListener)
        holder.view.setOnLongClickListener(itemLongClickListener)
        matrixItem?.let { avatarRenderer?.render(it, holder.avatar) }
        holder.name.text = matrixItem?.getBestName()
        holder.topic.text = topic
        holder.topic.isVisible = !topic.isNullOrEmpty()
        holder.button.text = buttonLabel
        holder.button.isVisible = !loading && buttonLabel != null
        holder.button.onClick(buttonClickListener)
        holder.progress.isVisible = loading
        holder.error.text = errorLabel
        holder.error.isVisible = errorLabel != null
    }

    class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.roomAvatarImageView)
        val name by bind<TextView>(R.id.roomNameView)
        val topic by bind<TextView>(R.id.roomTopicView)
        val button by bind<Button>(R.id.spaceChildButton)
        val progress by bind<ProgressBar>(R.id.spaceChildProgress)
        val error by bind<TextView>(R.id.spaceChildError)
    }
}
