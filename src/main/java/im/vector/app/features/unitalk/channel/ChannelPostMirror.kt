package im.vector.app.features.unitalk.channel

import im.vector.app.ActiveSessionDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.LiveEventListener
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Mirrors the user's own channel posts into the linked discussion room.
 *
 * - The mirror message carries [ChannelInfo.MIRROR_KEY] pointing back at the channel post.
 * - When the mirror shows up in the discussion room, the link is stored in the channel room
 *   as the `im.unitalk.channel_post` state event, keyed by the post event id, so each post
 *   is mirrored only once.
 */
@Singleton
class ChannelPostMirror @Inject constructor(
        private val activeSessionDataSource: ActiveSessionDataSource,
) : LiveEventListener {

    private var session: Session? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // Guards the async gap between sending a mirror and its state link appearing.
    private val inProgress = HashSet<String>()

    /** Starts following the active session. */
    fun start() {
        scope.launch(Dispatchers.Main.immediate) {
            activeSessionDataSource.stream().collect { attach(it.orNull()) }
        }
    }

    private fun attach(newSession: Session?) {
        // Re-emission of the same session must not register this listener twice.
        if (newSession === session) return
        // Detach from the old session first so it stops delivering events here.
        session?.eventStreamService()?.removeEventStreamListener(this)
        session = newSession
        newSession?.eventStreamService()?.addEventStreamListener(this)
    }

    override fun onLiveEvent(roomId: String, event: Event) {
        val s = session ?: return
        // Only the user's own messages are handled.
        if (event.getClearType() != EventType.MESSAGE || event.senderId != s.myUserId) return
        val eventId = event.eventId ?: return
        val content = event.getClearContent() ?: return
        // SupervisorJob keeps one failed job from cancelling the scope. runCatching logs the
        // failure instead of crashing.
        scope.launch {
            runCatching {
                // The marker is checked first so that a mirror message is never mirrored again. It
                // is only treated as a mirror to link.
                val marker = content[ChannelInfo.MIRROR_KEY] as? Map<*, *>
                if (marker != null) {
                    // Our own mirror appeared in the discussion room → persist the link.
                    linkMirror(s, roomId, eventId, marker)
                } else {
                    // A possible channel post → replicate into the discussion room.
                    mirrorPost(s, roomId, eventId, content)
                }
            }.onFailure { Timber.w(it, "Channel post mirroring failed") }
        }
    }

    private suspend fun mirrorPost(
            session: Session,
            channelRoomId: String,
            postEventId: String,
            content: Map<String, Any?>,
    ) {
        val channel = session.getRoom(channelRoomId) ?: return
        val discussionRoomId = ChannelInfo.discussionRoomId(channel) ?: return // not a channel
        if (ChannelInfo.postLink(channel, postEventId) != null) return // already mirrored
        // The add is the claim. A second delivery of the same post returns here while the first is
        // between sending the mirror and storing its link, which is when the postLink check above
        // cannot catch it yet.
        synchronized(inProgress) { if (!inProgress.add(postEventId)) return }

        val discussion = session.getRoom(discussionRoomId) ?: return
        val msgtype = content["msgtype"] as? String ?: MessageType.MSGTYPE_TEXT
        // A missing body becomes empty, so the mirror is still sent with only its type prefix.
        // Bodies are capped at 2000 characters.
        val baseBody = (content["body"] as? String).orEmpty().take(2_000)
        val body = when (msgtype) {
            MessageType.MSGTYPE_AUDIO -> "\uD83C\uDFB5 $baseBody"
            MessageType.MSGTYPE_IMAGE -> "\uD83D\uDCF7 $baseBody"
            MessageType.MSGTYPE_VIDEO -> "\uD83C\uDFA5 $baseBody"
            MessageType.MSGTYPE_TEXT, MessageType.MSGTYPE_NOTICE,
            MessageType.MSGTYPE_EMOTE -> baseBody
            else -> "\uD83D\uDCCE $baseBody"
        }

        // The mirror is always plain text. Media is not re-sent; the emoji prefix only marks the
        // original msgtype.
        discussion.sendService().sendEvent(
                EventType.MESSAGE,
                mapOf(
                        "msgtype" to MessageType.MSGTYPE_TEXT,
                        "body" to body,
                        ChannelInfo.MIRROR_KEY to mapOf(
                                "channel_room_id" to channelRoomId,
                                "event_id" to postEventId,
                        ),
                ),
        )
    }

    private suspend fun linkMirror(
            session: Session,
            discussionRoomId: String,
            mirrorEventId: String,
            marker: Map<*, *>,
    ) {
        val channelRoomId = marker["channel_room_id"] as? String ?: return
        val postEventId = marker["event_id"] as? String ?: return
        val channel = session.getRoom(channelRoomId) ?: return
        if (ChannelInfo.postLink(channel, postEventId) != null) return
        // Idempotent: state key = channel post event id, so a duplicate send overwrites
        // the same key rather than adding a second link.
        channel.stateService().sendStateEvent(
                ChannelInfo.EVENT_POST_LINK,
                postEventId,
                mapOf(
                        "discussion_room_id" to discussionRoomId,
                        "discussion_event_id" to mirrorEventId,
                ),
        )
        // The entry is released only after the link is sent. From then on, the postLink check in
        // mirrorPost prevents duplicates.
        synchronized(inProgress) { inProgress.remove(postEventId) }
    }

    // -- unused LiveEventListener callbacks --
    override fun onPaginatedEvent(roomId: String, event: Event) = Unit
    override fun onLiveToDeviceEvent(event: Event) = Unit
    override fun onEventDecrypted(event: Event, clearEvent: Map<String, Any>) = Unit
    override fun onEventDecryptionError(event: Event, cryptoError: MXCryptoError) = Unit
}
