/*
 * Reports a viewed story to StoryTransport on the IO dispatcher, skipping the call when there is
 * no session or the group is the user's own.
 */
package im.vector.app.features.home.room.list.home

import im.vector.app.features.home.stories.StoryItem
import im.vector.app.features.home.stories.StoryTransport
import im.vector.app.features.home.stories.UserStoryGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

internal class StoryViewedHandler(
        private val session: Session?,
        private val group: UserStoryGroup,
) : (StoryItem) -> Unit {
    override fun invoke(story: StoryItem) {
        if (session == null || group.isMine) return
        CoroutineScope(Dispatchers.IO).launch {
            // runCatching discards any failure, so a failed view notification is silently dropped.
            runCatching { StoryTransport.notifyViewed(session, story) }
        }
    }
}
