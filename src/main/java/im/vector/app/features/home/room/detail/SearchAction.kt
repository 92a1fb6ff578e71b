/*
 * Forwards a toolbar search tap to the fragment's search handling.
 */
package im.vector.app.features.home.room.detail

internal class SearchAction(private val fragment: TimelineFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleSearchAction()
    }
}
