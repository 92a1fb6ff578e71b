/*
 * Opens the header profile from an avatar tap, ignored while the toolbar state is not clickable.
 */
package im.vector.app.features.home.room.detail

internal class AvatarClickAction(private val fragment: TimelineFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.composeToolbarUiState.isClickable) {
            fragment.openHeaderProfile()
        }
    }
}
