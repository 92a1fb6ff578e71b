/*
 * Wraps a write of one user's local contact name as a suspend callback, with the fragment, user id
 * and name fixed at construction.
 */
package im.vector.app.features.roommemberprofile

import im.vector.app.features.contacts.LocalContactNamesAccountData

/**
 * Stores [finalName] as the local contact name for [targetUserId].
 */
internal class ContactNameUpdateWithName(
        private val fragment: RoomMemberProfileFragment,
        private val targetUserId: String,
        private val finalName: String
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        LocalContactNamesAccountData.update(fragment.session, targetUserId, finalName)
    }
}
