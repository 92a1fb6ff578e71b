/*
 * Deletes first and reloads afterwards, so the header's refreshed list reflects the repository
 * after the deletion; the reload is skipped when no user item is loaded.
 */
package im.vector.app.features.roommemberprofile

import im.vector.app.features.home.stories.StoriesRepository

/**
 * Deletes a story and refreshes the header's story state.
 */
internal class StoryDeletion(
        private val fragment: RoomMemberProfileFragment
) : (String) -> Unit {

    override fun invoke(storyId: String) {
        StoriesRepository.deleteStory(fragment.requireContext(), storyId, fragment.session)
        fragment.currentUserMatrixItem?.let {
            val stories = StoriesRepository.getActiveStoriesForUser(fragment.requireContext(), it.id)
            // An empty remaining list sets hasActiveStory to false.
            fragment.profileHeaderUiState = fragment.profileHeaderUiState.copy(
                    hasActiveStory = stories.isNotEmpty(),
                    stories = stories
            )
        }
    }
}
