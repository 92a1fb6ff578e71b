/*
 * Builds the map pin drawables for location items. Each pin is an oval disc in a colour and size,
 * with the user's avatar laid over it and inset from the edge so the disc shows as a ring around
 * it. Pins for a user are built once and kept in a map keyed by user id. Pins without a user are
 * built fresh on every call and never kept.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import android.widget.ImageView
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Makes the map pins of location messages: a disc in the user's colour with their avatar on it.
 * Pins are kept per user.
 */
@Singleton
class LocationPinProvider @Inject constructor(
        private val context: Context,
        private val dimensionConverter: DimensionConverter,
        private val avatarRenderer: AvatarRenderer,
        private val matrixItemColorProvider: MatrixItemColorProvider,
) {

    /**
     * Keyed by user id. Entries are never removed, so a user's first pin is reused for the life of
     * this singleton.
     */
    private val cache = HashMap<String, Drawable>()

    /** Gives [callback] the pin of [matrixItem]; a plain disc when there is no user. */
    fun create(matrixItem: MatrixItem?, callback: (Drawable) -> Unit) {
        val size = dimensionConverter.dpToPx(PIN_SIZE_DP)
        val disc = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(matrixItem?.let { matrixItemColorProvider.getColor(it) } ?: DEFAULT_PIN_COLOR)
            setSize(size, size)
        }
        // With no user, the bare disc in the default colour goes to the callback and nothing is
        // cached.
        if (matrixItem == null) return callback(disc)
        // On a cache hit, the disc made above on this call is dropped and the stored pin is passed
        // on.
        callback(cache.getOrPut(matrixItem.id) {
            val avatarView = ImageView(context).apply { layoutParams = ViewGroup.LayoutParams(size, size) }
            avatarRenderer.render(matrixItem, avatarView)
            val inset = dimensionConverter.dpToPx(PIN_BORDER_DP)
            // Layer 1 is the avatar. Insetting it by the border on all sides leaves the disc
            // visible around it. For example, 40 dp minus 3 dp on each side leaves the avatar 34
            // dp across.
            LayerDrawable(arrayOf(disc, avatarView.drawable)).apply { setLayerInset(1, inset, inset, inset, inset) }
        })
    }

    private companion object {
        const val PIN_SIZE_DP = 40
        const val PIN_BORDER_DP = 3
        const val DEFAULT_PIN_COLOR = 0xFFD32F2F.toInt()
    }
}
