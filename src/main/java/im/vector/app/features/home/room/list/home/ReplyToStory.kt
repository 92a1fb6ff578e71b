/*
 * Sends a text reply to a story through StoryTransport.reply. It runs on a new coroutine on the IO
 * dispatcher, so invoke returns at once and gives the caller no result or error.
 */
package im.vector.app.features.home.room.list.home

import im.vector.app.features.home.stories.StoryItem
import im.vector.app.features.home.stories.StoryTransport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

internal class ReplyToStory(private val session: Session) {
    operator fun invoke(story: StoryItem, text: String) {
        CoroutineScope(Dispatchers.IO).launch {
            StoryTransport.reply(session, story, text)
        }
    }
}
