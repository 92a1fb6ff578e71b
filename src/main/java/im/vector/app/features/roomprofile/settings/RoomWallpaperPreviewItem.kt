/*
 * An Epoxy row model with a single `ImageView`. `bind` loads `imageUrl` into it with Glide, and
 * the request is scoped to that view through `Glide.with(view)`.
 */
package im.vector.app.features.roomprofile.settings

import android.widget.ImageView
import com.bumptech.glide.Glide
import im.vector.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A preview of the room's chat wallpaper, loaded from [imageUrl] (none when null).
 */
abstract class RoomWallpaperPreviewItem : VectorEpoxyModel<RoomWallpaperPreviewItem.Holder>(R.layout.item_room_wallpaper_preview) {

    var imageUrl: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val url = imageUrl
        // A null URL clears the drawable, so a reused holder does not keep showing an image from
        // an earlier binding.
        if (url == null) holder.image.setImageDrawable(null) else Glide.with(holder.image).load(url).into(holder.image)
    }

    class Holder : VectorEpoxyHolder() {
        val image by bind<ImageView>(R.id.roomWallpaperPreviewImage)
    }
}
