/*
 * Creates a bare image view whose content is center-cropped, scaled to fill the view with any
 * overflow trimmed.
 */
package im.vector.app.features.home.room.list.home

import android.content.Context
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

internal object CompactStoryImageFactory : (Context) -> AppCompatImageView {
    override fun invoke(ctx: Context): AppCompatImageView {
        return AppCompatImageView(ctx).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }
}
