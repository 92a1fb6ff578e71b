/*
 * Adapts an avatar renderer and a fixed matrix item into a single-argument callback that draws
 * that item into whichever image view it is handed.
 */
package im.vector.app.features.home.room.list.home

import androidx.appcompat.widget.AppCompatImageView

import im.vector.app.features.home.AvatarRenderer

import org.gallarel.android.sdk.api.util.MatrixItem

internal data class AvatarImageBinder(
        private val avatarRenderer: AvatarRenderer,
        private val currentUserItem: MatrixItem,
) : (AppCompatImageView) -> Unit {
    override fun invoke(imageView: AppCompatImageView) {
        avatarRenderer.render(currentUserItem, imageView)
    }
}
