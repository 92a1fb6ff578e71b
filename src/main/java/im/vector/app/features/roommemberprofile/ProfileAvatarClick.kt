/*
 * Chooses between the story viewer and the avatar viewer by checking whether the shown user has
 * active stories when the avatar is tapped.
 */
package im.vector.app.features.roommemberprofile

import im.vector.app.features.displayname.getBestName
import im.vector.app.features.home.stories.StoriesRepository
import im.vector.app.features.home.stories.UserStoryGroup

/**
 * Header avatar tap: opens the story viewer when [currentUserMatrixItem] has active stories,
 * otherwise shows the avatar via [onAvatarClicked].
 */
internal class ProfileAvatarClick(
        private val fragment: RoomMemberProfileFragment
) : () -> Unit {

    override fun invoke() {
        // Does nothing while no user item is loaded.
        fragment.currentUserMatrixItem?.let {
            val stories = StoriesRepository.getActiveStoriesForUser(fragment.requireContext(), it.id)
            if (stories.isNotEmpty()) {
                // The group name prefers the header's display name and uses the item's best name
                // only when that is empty; the boolean marks whether the shown user is the
                // signed-in one.
                fragment.setActiveStoryGroupForViewer(
                        UserStoryGroup(
                                it.id,
                                fragment.profileHeaderUiState.displayName.ifEmpty { it.getBestName() },
                                it.avatarUrl,
                                it.id == fragment.session.myUserId,
                                stories
                        )
                )
            } else {
                fragment.onAvatarClicked(fragment.views.matrixProfileToolbarAvatarImageView, it)
            }
        }
    }
}
