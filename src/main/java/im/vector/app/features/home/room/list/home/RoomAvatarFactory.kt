/*
 * Builds the avatar image view; center crop fills the view, keeps the aspect ratio and crops
 * whatever overflows.
 */
package im.vector.app.features.home.room.list.home

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

internal class RoomAvatarFactory : (Context) -> AppCompatImageView {
    override fun invoke(ctx: Context): AppCompatImageView =
        AppCompatImageView(ctx).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
}
