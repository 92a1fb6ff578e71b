/*
 * Binds a fixed matrix item to an image view by asking the avatar renderer to draw it there each
 * time the callback runs.
 */
package im.vector.app.features.home.room.list.home

import androidx.appcompat.widget.AppCompatImageView

import im.vector.app.features.home.AvatarRenderer

import org.gallarel.android.sdk.api.util.MatrixItem

internal data class CompactStoryImageBinder(
        private val avatarRenderer: AvatarRenderer,
        private val matrixItem: MatrixItem,
) : (AppCompatImageView) -> Unit {
    override fun invoke(view: AppCompatImageView) {
        avatarRenderer.render(matrixItem, view)
    }
}
