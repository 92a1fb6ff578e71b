package im.vector.app.features.roommemberprofile

import im.vector.app.features.contacts.LocalContactNamesAccountData

/**
 * Updates the locally stored contact name for [targetUserId] with no name.
 */
internal class ContactNameUpdate(
        private val fragment: RoomMemberProfileFragment,
        private val targetUserId: String
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // Passes null as the name, unlike ContactNameUpdateWithName, which passes finalName.
        LocalContactNamesAccountData.update(fragment.session, targetUserId, null)
    }
}
