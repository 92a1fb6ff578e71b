package im.vector.app.features.home.room.detail.timeline.item

import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import im.vector.app.R
import im.vector.app.core.epoxy.onClick
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider
import im.vector.app.features.location.MapLoadingErrorView
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Base of the location items: the static map of the place (a placeholder, as no map tiles are
 * fetched) with the pin of [pinMatrixItem] on it, or an error when the place is unknown. A tap on
 * the map goes to the item's click listener.
 */
abstract class AbsMessageLocationItem<H : AbsMessageLocationItem.Holder> : AbsMessageItem<H>() {

    /** The place shown, as a geo URI; null when the message has none that can be read. */
    @EpoxyAttribute
    var locationUrl: String? = null

    @EpoxyAttribute
    var pinMatrixItem: MatrixItem? = null

    @EpoxyAttribute
    var mapWidth: Int = 0

    @EpoxyAttribute
    var mapHeight: Int = 0

    @EpoxyAttribute
    var locationPinProvider: LocationPinProvider? = null

    override fun bind(holder: H) {
        super.bind(holder)
        holder.staticMapImageView.updateLayoutParams {
            width = mapWidth
            height = mapHeight
        }
        holder.staticMapImageView.setImageResource(R.drawable.placeholder_static_map)
        holder.staticMapImageView.contentDescription = locationUrl
        holder.staticMapImageView.onClick(attributes.itemClickListener)
        holder.staticMapPinImageView.isVisible = locationUrl != null
        holder.staticMapLoadingErrorView.isVisible = locationUrl == null
        if (locationUrl == null) {
            holder.staticMapLoadingErrorView.render(holder.view.context.getString(R.string.location_timeline_failed_to_load_map))
        } else {
            locationPinProvider?.create(pinMatrixItem) { pin -> holder.staticMapPinImageView.setImageDrawable(pin) }
        }
    }

    abstract class Holder(@IdRes stubId: Int) : AbsMessageItem.Holder(stubId) {
        val staticMapImageView by bind<ImageView>(R.id.staticMapImageView)
        val staticMapPinImageView by bind<ImageView>(R.id.staticMapPinImageView)
        val staticMapLoadingErrorView by bind<MapLoadingErrorView>(R.id.staticMapLoadingError)
    }
}
