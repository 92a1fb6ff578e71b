/*
 * Builds a new image view for a profile header from a Context, cropping its picture to fill the
 * view.
 */
package im.vector.app.features.roommemberprofile.compose

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

internal object UniTalkProfileHeaderImageFactory : (Context) -> AppCompatImageView {
    override fun invoke(ctx: Context): AppCompatImageView {
        return AppCompatImageView(ctx).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // Clipping follows the view's outline, so any rounded shape given to the view also
            // trims the cropped image.
            clipToOutline = true
            // The view fills its parent in both directions, so the container sets the header's
            // size.
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
            )
        }
    }
}
