/*
 * Runs when the story viewer is dismissed: it clears the active group first, then reloads the
 * stories shown in the header.
 */
package im.vector.app.features.roommemberprofile

import im.vector.app.features.home.stories.StoriesRepository

/** Closes the story viewer and refreshes the header's story state. */
internal class ResetStoryGroup(
        private val fragment: RoomMemberProfileFragment
) : () -> Unit {

    override fun invoke() {
        fragment.setActiveStoryGroupForViewer(null)
        fragment.currentUserMatrixItem?.let {
            val stories = StoriesRepository.getActiveStoriesForUser(fragment.requireContext(), it.id)
            // Copies the header state so only the story fields change; an empty list sets
            // hasActiveStory to false.
            fragment.profileHeaderUiState = fragment.profileHeaderUiState.copy(
                    hasActiveStory = stories.isNotEmpty(),
                    stories = stories
            )
        }
    }
}
