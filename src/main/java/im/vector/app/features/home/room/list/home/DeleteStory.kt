/*
 * Deletes a story by id through StoriesRepository, using the stored context and session, then
 * calls refreshStories.
 */
package im.vector.app.features.home.room.list.home

import android.content.Context
import im.vector.app.features.home.stories.StoriesRepository
import org.gallarel.android.sdk.api.session.Session

internal class DeleteStory(
        private val appContext: Context,
        private val session: Session,
        private val refreshStories: () -> Unit,
) {
    operator fun invoke(storyId: String) {
        StoriesRepository.deleteStory(appContext, storyId, session)
        // Runs only after deleteStory returns, so if the delete throws, no refresh happens.
        refreshStories()
    }
}
