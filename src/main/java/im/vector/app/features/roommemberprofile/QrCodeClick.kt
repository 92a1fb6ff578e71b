/*
 * Forwards a QR-code button tap to the fragment's openQrCodeScreen as a callback.
 */
package im.vector.app.features.roommemberprofile

// QR-code button tap.
internal class QrCodeClick(
        private val fragment: RoomMemberProfileFragment
) : () -> Unit {

    override fun invoke() {
        fragment.openQrCodeScreen()
    }
}
