/*
 * Draws a space row in the space list. bind passes the model's fields to the Holder's render, then
 * to renderChildren, and then wires the row tap and the more button. render resets the more button
 * and chevron to hidden each time, and the steps after it show them again as needed. The open
 * Holder is reused by the other space row models, so its two methods are the shared rendering path
 * for all of them.
 */
package im.vector.app.features.spaces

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
import im.vector.app.features.home.room.list.UnreadCounterBadgeView
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A space of the space list: avatar, name and description, unread counter, a chevron that
 * toggles its children and a more button.
 */
abstract class SpaceSummaryItem : VectorEpoxyModel<SpaceSummaryItem.Holder>(R.layout.item_space) {

    var avatarRenderer: AvatarRenderer? = null
    var matrixItem: MatrixItem? = null
    /**
     * selected sets the row view's selected state, which selection-based drawables follow.
     */
    var selected: Boolean = false
    var listener: ClickListener? = null
    var onMore: ClickListener? = null
    var toggleExpand: ClickListener? = null
    var expanded: Boolean = false
    var hasChildren: Boolean = false
    /**
     * indent is the nesting depth; each level adds 16dp of start padding.
     */
    var indent: Int = 0
    var countState: UnreadCounterBadgeView.State? = null
    var description: String? = null
    var showSeparator: Boolean = false
    var canDrag: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The name comes from getBestName on matrixItem, so a null matrixItem leaves the name
        // empty and hides the avatar.
        holder.render(avatarRenderer, matrixItem, matrixItem?.getBestName(), selected, countState, showSeparator)
        holder.renderChildren(hasChildren, expanded, indent, toggleExpand)
        holder.view.onClick(listener)
        // The more button shows only when onMore is set. This must come after render, which hides
        // the button.
        holder.more.isVisible = onMore != null
        holder.more.onClick(onMore)
    }

    /** The views of a space row, shared by the space list's items. */
    open class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.spaceAvatar)
        val name by bind<TextView>(R.id.spaceName)
        val counter by bind<UnreadCounterBadgeView>(R.id.spaceUnreadCounter)
        val chevron by bind<ImageView>(R.id.spaceChevron)
        val more by bind<View>(R.id.spaceMore)
        val separator by bind<View>(R.id.spaceSeparator)

        fun render(
                avatarRenderer: AvatarRenderer?,
                matrixItem: MatrixItem?,
                name: String?,
                selected: Boolean,
                countState: UnreadCounterBadgeView.State?,
                showSeparator: Boolean,
        ) {
            // The avatar is hidden without a matrixItem. A null avatarRenderer leaves the avatar's
            // previous image in place.
            avatar.isVisible = matrixItem != null
            matrixItem?.let { avatarRenderer?.render(it, avatar) }
            this.name.text = name
            view.isSelected = selected
            // A null countState draws State(0, false), so a recycled row's badge is reset rather
            // than showing an old count.
            counter.render(countState ?: UnreadCounterBadgeView.State(0, false))
            separator.isVisible = showSeparator
            // The more button and chevron are hidden here, so callers have to show them after
            // render. renderChildren and bind do that.
            more.isVisible = false
            chevron.isVisible = false
        }

        /** Indents the row by [indent] levels; the chevron shows when it [hasChildren] and points down when [expanded]. */
        fun renderChildren(hasChildren: Boolean, expanded: Boolean, indent: Int, toggleExpand: ClickListener?) {
            // This sets start padding and zeroes the other three sides. The value is truncated:
            // indent 1 at density 1.33125 gives 21.3, which becomes 21 px.
            view.setPaddingRelative((indent * 16 * view.resources.displayMetrics.density).toInt(), 0, 0, 0)
            chevron.isVisible = hasChildren
            // The rotation is set on every bind, so a recycled row never keeps the angle from a
            // previous space.
            chevron.rotation = if (expanded) 90f else 0f
            chevron.onClick(toggleExpand)
        }
    }
}
