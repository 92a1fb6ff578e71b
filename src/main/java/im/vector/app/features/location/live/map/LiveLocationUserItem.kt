/*
 * Binds one user's row of the live map's bottom sheet: avatar, best name, the until text, how long
 * ago the last place was sent and, on the user's own share, a stop button. Every attribute is set
 * by the controller through the builder, and the row keeps no other state. A click on the stop
 * button goes to callback, which the fragment answers by asking its view model to stop.
 */
package im.vector.app.features.location.live.map

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.lib.core.utils.timer.Clock
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A row of the live map's list: a user sharing their live location, until when, how long ago
 * their place was sent, and a stop button on the user's own share.
 */
@EpoxyModelClass
abstract class LiveLocationUserItem : VectorEpoxyModel<LiveLocationUserItem.Holder>(R.layout.item_live_location_users_bottom_sheet) {

    /**
     * Implemented by the fragment; one call per click and no row data, since only the user's own
     * share can be stopped.
     */
    interface Callback {
        fun onStopSharingClicked()
    }

    @EpoxyAttribute
    var callback: Callback? = null

    /**
     * When null, the avatar is left as it was and the name is cleared.
     */
    @EpoxyAttribute
    var matrixItem: MatrixItem? = null

    @EpoxyAttribute
    var avatarRenderer: AvatarRenderer? = null

    @EpoxyAttribute
    var stringProvider: StringProvider? = null

    @EpoxyAttribute
    var clock: Clock? = null

    @EpoxyAttribute
    var remainingTime: String? = null

    @EpoxyAttribute
    var locationUpdateTimeMillis: Long? = null

    @EpoxyAttribute
    var showStopSharingButton: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        matrixItem?.let { avatarRenderer?.render(it, holder.itemUserAvatarImageView) }
        holder.itemUserDisplayNameTextView.text = matrixItem?.getBestName()
        holder.itemRemainingTimeTextView.text = remainingTime
        // Null when the send time or the clock is missing; a send time in the future counts as
        // zero. With now at 1 000 000 ms and a send at 925 000 ms this gives 75 s.
        val updatedSecondsAgo = locationUpdateTimeMillis?.let { sent -> clock?.let { (it.epochMillis() - sent).coerceAtLeast(0) / 1000 } }
        // Under a minute in seconds, else whole minutes rounded down: 59 gives 59s, 75 gives 1
        // min. Without a known age the text is cleared.
        holder.itemLastUpdatedAtTextView.text = updatedSecondsAgo?.let { seconds ->
            stringProvider?.getString(R.string.live_location_bottom_sheet_last_updated_at, if (seconds < 60) "${seconds}s" else "${seconds / 60} min")
        }
        // Set on every bind because holders are reused between rows; the click listener is set
        // again too, so it calls this model's callback.
        holder.itemStopSharingButton.isVisible = showStopSharingButton
        holder.itemStopSharingButton.setOnClickListener { callback?.onStopSharingClicked() }
    }

    /**
     * Each view is looked up by its id in item_live_location_users_bottom_sheet.
     */
    class Holder : VectorEpoxyHolder() {
        val itemUserAvatarImageView by bind<ImageView>(R.id.itemUserAvatarImageView)
        val itemUserDisplayNameTextView by bind<TextView>(R.id.itemUserDisplayNameTextView)
        val itemRemainingTimeTextView by bind<TextView>(R.id.itemRemainingTimeTextView)
        val itemLastUpdatedAtTextView by bind<TextView>(R.id.itemLastUpdatedAtTextView)
        val itemStopSharingButton by bind<Button>(R.id.itemStopSharingButton)
    }
}
