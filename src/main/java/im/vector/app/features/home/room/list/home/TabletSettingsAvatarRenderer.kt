package im.vector.app.features.home.room.list.home

import androidx.appcompat.widget.AppCompatImageView

import im.vector.app.features.home.AvatarRenderer

import org.gallarel.android.sdk.api.util.MatrixItem

/** Renders the current user's avatar into the settings pane image view. */
internal class TabletSettingsAvatarRenderer(
    private val avatarRenderer: AvatarRenderer,
    private val currentUserItem: MatrixItem,
) : (AppCompatImageView) -> Unit {
    /**
     * Always renders the user captured at construction. Showing a changed profile needs a new
     * instance.
     */
    override fun invoke(view: AppCompatImageView) {
        avatarRenderer.render(currentUserItem, view)
    }
}
