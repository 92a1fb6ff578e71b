package im.vector.app.features.home.room.list.home

import android.content.Context
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

/** Creates the avatar image view for the settings pane. */
internal object TabletSettingsAvatarImageFactory : (Context) -> AppCompatImageView {
    /**
     * CENTER_CROP fills the view without distortion and crops the overflow of non-square avatars.
     */
    override fun invoke(ctx: Context): AppCompatImageView {
        return AppCompatImageView(ctx).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    }
}
