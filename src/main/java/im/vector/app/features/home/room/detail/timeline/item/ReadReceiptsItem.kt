/*
 * Draws a row of reader avatars under a timeline event, capped at MAX_AVATARS, plus a text count
 * of any readers beyond that cap. The controller sets readers and avatarRenderer before binding.
 * Each bind rebuilds the row from nothing, because holders are reused across events. Beyond the
 * base model's own check, equality compares only readers, so a new avatarRenderer alone does not
 * cause a rebind.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.ViewParent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The avatars of the members who have read up to an event, shown under it; past a few, a count.
 */
class ReadReceiptsItem : VectorEpoxyModel<ReadReceiptsItem.Holder>(R.layout.item_timeline_event_read_receipts) {

    /**
     * The list order decides which members get an avatar: only the first MAX_AVATARS entries are
     * drawn.
     */
    var readers: List<MatrixItem> = emptyList()
    /**
     * Must be assigned before bind runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var avatarRenderer: AvatarRenderer

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Converts dp to pixels and truncates: at density 2.0, 20 dp gives 40 px; at 1.5 it gives
        // 30 px.
        val size = (AVATAR_SIZE_DP * holder.view.resources.displayMetrics.density).toInt()
        // A reused holder still holds the previous event's avatars, so without clearing first they
        // would stay and pile up.
        holder.avatarListView.removeAllViews()
        readers.take(MAX_AVATARS).forEach { reader ->
            holder.avatarListView.addView(ImageView(holder.view.context).apply {
                layoutParams = LinearLayout.LayoutParams(size, size)
                avatarRenderer.render(reader, this)
            })
        }
        // With 7 readers, 5 avatars are drawn and the count shows 2. With 5 or fewer readers the
        // count view is hidden.
        holder.moreCountView.isVisible = readers.size > MAX_AVATARS
        holder.moreCountView.text = holder.view.context.getString(R.string.x_plus, readers.size - MAX_AVATARS)
        // The description names every reader, including those with no avatar drawn.
        holder.view.contentDescription = holder.view.context.getString(R.string.read_receipts_description, readers.joinToString { it.getBestName() })
    }

    override fun equals(other: Any?) = other is ReadReceiptsItem && super.equals(other) && readers == other.readers

    override fun hashCode() = 31 * super.hashCode() + readers.hashCode()

    class Holder : VectorEpoxyHolder() {
        val avatarListView by bind<LinearLayout>(R.id.readReceiptsAvatarList)
        val moreCountView by bind<TextView>(R.id.readReceiptsMoreCount)
    }

    private companion object {
        const val MAX_AVATARS = 5
        const val AVATAR_SIZE_DP = 20
    }
}
