/*
 * Deletes one archived story as a plain () -> Unit function object that holds its context, story,
 * user and shared list state.
 */
package im.vector.app.features.home.room.list.home

import android.content.Context
import androidx.compose.runtime.MutableState
import im.vector.app.features.home.stories.StoriesRepository
import im.vector.app.features.home.stories.StoryItem

/**
 * Удаление истории из архива.
 */
internal class DeleteStoryAction(
        private val context: Context,
        private val story: StoryItem,
        private val userId: String,
        private val archivedStories: MutableState<List<StoryItem>>
) : () -> Unit {
    override fun invoke() {
        StoriesRepository.deleteStory(context, story.id)
        // The archive is reread only after the delete, so the state holds the list without this
        // story and its readers recompose.
        archivedStories.value = StoriesRepository.getArchivedStories(context, userId)
    }
}
