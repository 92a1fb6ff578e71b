/*
 * Epoxy item heading a run of membership changes. It shows a summary line, an expand or collapse
 * label and, while collapsed, up to five member avatars. Its content comes from the attributes,
 * which its owner replaces. A tap asks the owner to flip the collapsed state, and the item shows
 * the new state once rebound with new attributes.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Header of a run of membership changes: the avatars of who joined or left and a summary; a tap
 * shows or hides each change.
 */
class MergedMembershipEventsItem : BaseEventItem<MergedMembershipEventsItem.Holder>() {

    /**
     * Not an Epoxy attribute, so equals and hashCode below add it for Epoxy's diffing to see
     * changes.
     */
    lateinit var attributes: Attributes

    /**
     * NO_ID means no stub is inflated; the holder's views live in the base layout itself.
     */
    override fun getViewStubId() = View.NO_ID

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The change count and names joined with ", " fill the format, e.g. names A and B give "A,
        // B".
        holder.summaryView.text = holder.view.context.getString(
                R.string.merged_membership_events_summary, attributes.changeCount, attributes.memberNames.joinToString()
        )
        holder.expandView.setText(if (attributes.isCollapsed) R.string.merged_events_expand else R.string.merged_events_collapse)
        holder.avatarListView.isVisible = attributes.isCollapsed
        // The holder's view may be recycled from an earlier bind, so old avatars are cleared
        // before new ones are added.
        holder.avatarListView.removeAllViews()
        // Converts 20 dp to pixels, e.g. density 2.0 gives 40 px.
        val size = (AVATAR_SIZE_DP * holder.view.resources.displayMetrics.density).toInt()
        attributes.avatars.take(MAX_AVATARS).forEach { matrixItem ->
            holder.avatarListView.addView(ImageView(holder.view.context).apply {
                layoutParams = LinearLayout.LayoutParams(size, size)
                attributes.avatarRenderer.render(matrixItem, this)
            })
        }
        // Passes the opposite of the current state; the item does not change its own attributes.
        holder.view.setOnClickListener { attributes.onCollapsedStateChanged(!attributes.isCollapsed) }
    }

    /**
     * Attributes is a data class with a function field, so two items are equal only when they hold
     * the same callback instance.
     */
    override fun equals(other: Any?) = other is MergedMembershipEventsItem && super.equals(other) && attributes == other.attributes

    override fun hashCode() = 31 * super.hashCode() + attributes.hashCode()

    data class Attributes(
            val memberNames: List<String>,
            val changeCount: Int,
            val avatars: List<MatrixItem>,
            val isCollapsed: Boolean,
            val avatarRenderer: AvatarRenderer,
            val onCollapsedStateChanged: (Boolean) -> Unit,
    )

    class Holder : BaseHolder(View.NO_ID) {
        val avatarListView by bind<LinearLayout>(R.id.itemMergedAvatarListView)
        val summaryView by bind<TextView>(R.id.itemMergedSummaryTextView)
        val expandView by bind<TextView>(R.id.itemMergedExpandTextView)
    }

    private companion object {
        const val MAX_AVATARS = 5
        const val AVATAR_SIZE_DP = 20
    }
}
