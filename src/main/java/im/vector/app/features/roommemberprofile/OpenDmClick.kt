/*
 * Forwards an open-DM tap to the fragment's onOpenDmClicked as a callback.
 */
package im.vector.app.features.roommemberprofile

// "Open DM" button tap.
internal class OpenDmClick(
        private val fragment: RoomMemberProfileFragment
) : () -> Unit {

    override fun invoke() {
        fragment.onOpenDmClicked()
    }
}
