/*
 * Forwards a contact-button tap to the fragment's onContactButtonClicked as a no-argument
 * callback.
 */
package im.vector.app.features.roommemberprofile

// Contact button tap.
internal class ContactButtonClick(
        private val fragment: RoomMemberProfileFragment
) : () -> Unit {

    override fun invoke() {
        fragment.onContactButtonClicked()
    }
}
