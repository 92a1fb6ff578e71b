/*
 * Opens the header profile from a title tap, ignored while the toolbar state is not clickable.
 */
package im.vector.app.features.home.room.detail

internal class HeaderProfileClickAction(private val fragment: TimelineFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.composeToolbarUiState.isClickable) {
            fragment.openHeaderProfile()
        }
    }
}
