/*
 * Keeps one story listener attached to whichever session is active. It turns incoming to-device
 * story events into changes in the local story store, and re-imports the user's own stories
 * whenever their account data changes. start collects the active-session stream, and attach moves
 * the event-stream listener and the account-data observer from the old session to the new one.
 * Each to-device event passes a type filter, an own-echo check and a direct-contact check in
 * handle, then goes to a story, view, reaction or delete handler on the IO scope. The mutable
 * session field is read once into a local per operation.
 */
package im.vector.app.features.home.stories

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import im.vector.app.ActiveSessionDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.LiveEventListener
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.gallarel.android.sdk.api.util.Optional
import timber.log.Timber

/**
 * Receives stories in real time over Matrix to-device messages, and catches up on
 * our own stories via account data.
 */
@Singleton
class StoryReceiver @Inject constructor(
        private val context: Context,
        private val activeSessionDataSource: ActiveSessionDataSource,
) : LiveEventListener {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later events and
     * catch-ups still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Current session, or null when signed out. attach compares it by identity to skip repeated
     * emissions.
     */
    private var session: Session? = null
    /**
     * Held only so the observer can be removed from the previous session's LiveData on a switch.
     */
    private var accountDataLive: LiveData<Optional<UserAccountDataEvent>>? = null

    /**
     * observeForever delivers the LiveData's current value if it has one, so right after attach
     * this can start a second catch-up alongside the one attach launches.
     */
    private val accountDataObserver = Observer<Optional<UserAccountDataEvent>> {
        // Cross-device sync event: re-import any of our stories the account data now holds.
        scope.launch { catchUp() }
    }

    /**
     * Nothing is received until this is called. The collector runs on the main thread because
     * attach calls observeForever and removeObserver, which LiveData requires on the main thread.
     */
    fun start() {
        scope.launch(Dispatchers.Main.immediate) {
            activeSessionDataSource.stream().collect { opt ->
                attach(opt.orNull())
            }
        }
    }

    private fun attach(newSession: Session?) {
        // The same session emitted again returns here, so the listener and observer are not
        // registered twice.
        if (newSession === session) return
        // The old session is detached before the field is replaced, so its events stop reaching
        // handle.
        session?.eventStreamService()?.removeEventStreamListener(this)
        accountDataLive?.removeObserver(accountDataObserver)
        accountDataLive = null
        session = newSession
        // With no session, everything stays detached until a new one arrives.
        if (newSession == null) return
        newSession.eventStreamService().addEventStreamListener(this)
        // Watch our own account data so a story posted from our other devices shows up here.
        val live = newSession.accountDataService().getLiveUserAccountDataEvent("im.unitalk.stories")
        live.observeForever(accountDataObserver)
        accountDataLive = live
        scope.launch { catchUp() }
    }

    /** Imports our own stories from account data and localizes story media. */
    private suspend fun catchUp() {
        // Later steps use this snapshot, even if attach swaps the session while the catch-up runs.
        val s = session ?: return
        withContext(Dispatchers.IO) {
            // Import, localize and prune run in this order. A failure skips the remaining steps
            // and is only logged.
            runCatching {
                StoriesRepository.syncWithAccountData(context, s)
                StoryTransport.localizeMedia(context, s)
                StoriesRepository.pruneForeignStories(context, s.myUserId)
            }.onFailure { Timber.w(it, "Story catch-up failed") }
            // Placed outside runCatching, so listeners are notified even after a failed catch-up.
            StoriesRepository.notifyChanged()
        }
    }

    // region LiveEventListener
    override fun onLiveToDeviceEvent(event: Event) {
        // Log every incoming to-device event, even those the handler ignores.
        Log.i("UniTalkStories", "to-device ${event.type} from ${event.senderId}")
        handle(event.senderId, event.type, event.content)
    }
    // endregion

    private fun handle(senderId: String?, type: String?, content: Map<String, Any?>?) {
        // Unrelated event types return before any session or room lookup.
        when (type) {
            "im.unitalk.story", "im.unitalk.story_delete", "im.unitalk.story_view",
            "im.unitalk.story_reaction" -> Unit // handled below
            else -> return
        }
        val s = session ?: return
        val sender = senderId ?: return
        val data = content ?: return
        // Events sent by our own account are ignored.
        if (sender == s.myUserId) return // ignore our own echoes
        Log.i("UniTalkStories", "handling $type from $sender")

        // Only accept stories from accounts with a direct 1:1 chat; anyone else's story is
        // silently dropped.
        val summary = s.roomService().getRoomSummaries(
                roomSummaryQueryParams { memberships = listOf(Membership.JOIN) }
        ).firstOrNull { it.isDirect && it.directUserId == sender }
        // Only a joined direct room whose directUserId equals the sender lets the event through.
        if (summary == null) {
            Log.i("UniTalkStories", "ignored: $sender is not a direct contact")
            return
        }

        // Handlers run off the calling thread. Any exception they throw is logged and dropped.
        scope.launch {
            runCatching {
                when (type) {
                    "im.unitalk.story" -> onStory(s, sender, summary.displayName, data)
                    "im.unitalk.story_view" -> onViewed(s, sender, data)
                    "im.unitalk.story_delete" -> {
                        // A delete without a string id ends the coroutine without changing
                        // anything.
                        val id = (data["id"] as? String) ?: return@launch
                        StoriesRepository.removeStory(context, id, sender)
                    }
                    "im.unitalk.story_reaction" -> onReaction(s, sender, data)
                }
            }.onFailure { Timber.w(it, "Could not handle story event $type") }
        }
    }

    private fun onStory(s: Session, sender: String, roomName: String, data: Map<String, Any?>) {
        val id = (data["id"] as? String) ?: return
        // If created_ts is missing, the story counts as created now and passes the age check.
        val created = (data["created_ts"] as? Number)?.toLong() ?: System.currentTimeMillis()
        // Stories 24 hours old or older are dropped. For example, created 90_000_000 ms ago is at
        // least 86_400_000, so it is not stored.
        if (System.currentTimeMillis() - created >= 86_400_000L) return
        // A repeat of the same id from the same author is skipped.
        if (StoriesRepository.allStories(context).any { it.id == id && it.authorId == sender }) return
        val user = s.userService().getUser(sender)
        // A missing or unknown media_type falls back to TEXT_GRADIENT.
        val type = runCatching { StoryMediaType.valueOf(data["media_type"] as? String ?: "") }.getOrDefault(StoryMediaType.TEXT_GRADIENT)
        val mxc = (data["mxc"] as? String)?.takeIf { it.startsWith("mxc://") }
        // A blank profile name falls back to the direct room's display name.
        val displayName = user?.displayName?.takeIf { it.isNotBlank() } ?: roomName
        val avatar = user?.avatarUrl
        val text = (data["text"] as? String)?.takeIf { it.isNotEmpty() }
        val caption = (data["caption"] as? String)?.takeIf { it.isNotEmpty() }
        val gradient = (data["gradient"] as? Number)?.toInt() ?: 0
        val duration = (data["duration_ms"] as? Number)?.toLong() ?: 5000L

        // For media stories, download the bytes first; only store the story once the file is
        // local, so a failed download never leaves an empty card.
        val item = StoryItem(
            id = id, authorId = sender, authorName = displayName, authorAvatarUrl = avatar,
            mediaType = type, mediaUri = null, text = text, gradientIndex = gradient,
            createdAt = created, caption = caption, durationMs = duration, mxcUri = mxc,
        )
        if (type == StoryMediaType.TEXT_GRADIENT || mxc != null) {
            val stored = if (mxc != null) {
                // The final flag tells the download that the media is video.
                val path = StoryTransport.downloadMedia(context, s, mxc, id, type == StoryMediaType.VIDEO)
                    ?: return // download failed
                item.copy(mediaUri = path)
            } else item
            StoriesRepository.addStory(context, stored, null)
            // Pruning follows each add, so the store is trimmed as soon as a new foreign story
            // lands.
            StoriesRepository.pruneForeignStories(context, s.myUserId)
        }
    }

    private fun onReaction(s: Session, sender: String, data: Map<String, Any?>) {
        val id = data["id"] as? String ?: return
        // A missing or blank emoji ignores the event. Stored emoji are cut to their first 8 UTF-16
        // chars below.
        val emoji = (data["emoji"] as? String)?.takeIf { it.isNotBlank() } ?: return
        // Only the author records reactions on their own stories.
        if (StoriesRepository.allStories(context).none { it.id == id && it.authorId == s.myUserId }) return
        val user = s.userService().getUser(sender)
        val name = user?.displayName?.takeIf { it.isNotBlank() } ?: sender
        StoriesRepository.setViewerReaction(
                context, id,
                StoryViewerInfo(userId = sender, userName = name, viewedAt = System.currentTimeMillis(), avatarUrl = user?.avatarUrl),
                emoji.take(8)
        )
        // Sync the updated story list to account data.
        StoriesRepository.pushStoriesToAccountData(s, StoriesRepository.allStories(context))
        // Pushes the change to in-app listeners after the account data update.
        StoriesRepository.notifyChanged()
    }

    private fun onViewed(s: Session, sender: String, data: Map<String, Any?>) {
        val id = data["id"] as? String ?: return
        // Only the author records views on their own stories.
        val story = StoriesRepository.allStories(context).firstOrNull { it.id == id && it.authorId == s.myUserId } ?: return
        // Each viewer is recorded once, so repeated view events from the same sender change
        // nothing.
        if (story.viewers.any { it.userId == sender }) return
        val user = s.userService().getUser(sender)
        val name = user?.displayName?.takeIf { it.isNotBlank() } ?: sender
        StoriesRepository.addViewer(
                context, id,
                StoryViewerInfo(userId = sender, userName = name, viewedAt = System.currentTimeMillis(), avatarUrl = user?.avatarUrl)
        )
        // Push the updated viewer list to account data so it syncs across the author's own devices.
        StoriesRepository.pushStoriesToAccountData(s, StoriesRepository.allStories(context))
    }

    // region LiveEventListener no-ops
    override fun onLiveEvent(roomId: String, event: Event) {}
    /**
     * Story events arrive only as to-device messages, so room, decryption and pagination callbacks
     * do nothing.
     */
    override fun onEventDecrypted(event: Event, clearEvent: Map<String, Any>) {}
    override fun onEventDecryptionError(event: Event, cryptoError: MXCryptoError) {}
    override fun onPaginatedEvent(roomId: String, event: Event) {}
    // endregion
}
