/*
 * Forwards a Verify tap to the fragment's onTapVerify as a callback.
 */
package im.vector.app.features.roommemberprofile

// "Verify" button tap.
internal class TapVerifyClick(
        private val fragment: RoomMemberProfileFragment
) : () -> Unit {

    override fun invoke() {
        fragment.onTapVerify()
    }
}
