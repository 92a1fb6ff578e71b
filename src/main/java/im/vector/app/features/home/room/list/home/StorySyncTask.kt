/*
 * Runs two story steps one after the other, using the same context and session, and reports the
 * outcome of the second.
 */
package im.vector.app.features.home.room.list.home

import android.content.Context
import im.vector.app.features.home.stories.StoriesRepository
import im.vector.app.features.home.stories.StoryTransport
import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.api.session.Session

// Syncs stories with the account data, then localizes their media.
internal class StorySyncTask(
    private val appContext: Context,
    private val session: Session,
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        StoriesRepository.syncWithAccountData(appContext, session)
        // The task's Boolean result is exactly the value that localizeMedia returns.
        return StoryTransport.localizeMedia(appContext, session)
    }
}
