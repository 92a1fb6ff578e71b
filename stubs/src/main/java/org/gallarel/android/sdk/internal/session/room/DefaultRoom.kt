// Stands in for the SDK's Room implementation: a room of the homeserver stand-in as seen by one
// user, with its state, send, tags, timeline, membership, typing and relation services.
package org.gallarel.android.sdk.internal.session.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.members.MembershipService
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.powerlevels.RoomPowerLevels
import org.gallarel.android.sdk.api.session.room.relation.RelationService
import org.gallarel.android.sdk.api.session.room.model.ReadReceipt
import org.gallarel.android.sdk.api.session.room.read.ReadService
import org.gallarel.android.sdk.api.session.room.threads.ThreadsLocalService
import org.gallarel.android.sdk.api.session.threads.ThreadDetails
import org.gallarel.android.sdk.api.session.threads.ThreadNotificationState
import org.gallarel.android.sdk.api.session.room.send.OutgoingContentExtras
import org.gallarel.android.sdk.api.session.room.send.SendService
import org.gallarel.android.sdk.api.session.room.state.StateService
import org.gallarel.android.sdk.api.session.room.tags.TagsService
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineService
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.api.session.room.typing.TypingService
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.api.util.toOptional
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimeline
import org.gallarel.android.sdk.standin.HomeServerStandIn

class DefaultRoom(
        override val roomId: String,
        internal val userId: String,
        private val roomSummaryDataSource: RoomSummaryDataSource
) : Room, StateService, SendService, TagsService, TimelineService, MembershipService, TypingService,
        RelationService, ReadService, ThreadsLocalService {

    private val server = HomeServerStandIn

    override fun roomSummary(): RoomSummary? = roomSummaryDataSource.getRoomSummary(roomId)

    override fun localRoomSummary(): RoomSummary? = roomSummary()

    override fun getRoomSummaryLive(): LiveData<Optional<RoomSummary>> =
            server.changes.map { roomSummary().toOptional() }.distinctUntilChanged().asLiveData()

    override fun stateService(): StateService = this
    override fun sendService(): SendService = this
    override fun tagsService(): TagsService = this
    override fun timelineService(): TimelineService = this
    override fun membershipService(): MembershipService = this
    override fun typingService(): TypingService = this
    override fun relationService(): RelationService = this
    override fun readService(): ReadService = this
    override fun threadsLocalService(): ThreadsLocalService = this

    // ThreadsLocalService

    override fun getAllThreadsSnapshot(): List<TimelineEvent> {
        val events = timelineEvents()
        val replies = events.filter { threadRootOf(it.root) != null }.groupBy { threadRootOf(it.root) }
        val read = events.indexOfFirst { it.eventId == server.readReceipts(roomId)[userId]?.first }
        return events.mapNotNull { event ->
            val answers = replies[event.eventId] ?: return@mapNotNull null
            val unread = answers.any { it.displayIndex > read && it.root.senderId != userId }
            val details = ThreadDetails(isRootThread = true, numberOfThreads = answers.size, lastMessageTimestamp = answers.last().root.originServerTs,
                    threadNotificationState = if (unread) ThreadNotificationState.NEW_MESSAGE else ThreadNotificationState.NO_NEW_MESSAGE)
            event.copy(root = event.root.copy(threadDetails = details))
        }.sortedByDescending { it.root.threadDetails?.lastMessageTimestamp ?: 0 }
    }

    // RelationService

    override suspend fun fetchEditHistory(eventId: String): List<Event> {
        val events = server.timeline(roomId)
        val original = events.firstOrNull { it.eventId == eventId } ?: error("M_NOT_FOUND: unknown event $eventId")
        return listOf(original) + events.filter { event ->
            val relation = event.content?.get("m.relates_to") as? Map<*, *>
            relation?.get("rel_type") == EventRelationsAggregator.REL_TYPE_REPLACE && relation["event_id"] == eventId && event.senderId == original.senderId
        }
    }

    // StateService

    override fun getStateEvent(eventType: String, stateKey: QueryStringValue): Event? =
            getStateEvents(setOf(eventType), stateKey).firstOrNull()

    override fun getStateEvents(eventTypes: Set<String>, stateKey: QueryStringValue): List<Event> =
            server.stateEvents(roomId).filter { it.type in eventTypes && stateKey.matches(it.stateKey) }

    override fun getRoomPowerLevels(): RoomPowerLevels =
            RoomPowerLevels(PowerLevelsContent.fromContent(server.stateEvent(roomId, EventType.STATE_ROOM_POWER_LEVELS, "")?.content))

    override suspend fun sendStateEvent(eventType: String, stateKey: String, body: Map<String, Any>): String =
            server.sendStateEvent(roomId, userId, eventType, stateKey, body)

    // SendService

    override fun sendEvent(eventType: String, content: Content?): String =
            server.sendEvent(roomId, userId, eventType, OutgoingContentExtras.apply(content.orEmpty()))

    override fun sendTextMessage(text: CharSequence, msgType: String): String =
            sendEvent(EventType.MESSAGE, mapOf("msgtype" to msgType, "body" to text.toString()))

    override fun redactEvent(event: Event, reason: String?): String = server.redact(roomId, userId, event.eventId.orEmpty(), reason)

    // ReadService

    override suspend fun markAsRead() {
        val latest = server.timeline(roomId).lastOrNull()?.eventId ?: return
        server.setRoomAccountData(userId, roomId, "m.fully_read", mapOf("event_id" to latest))
        setReadReceipt(latest)
    }

    // TagsService

    override suspend fun addTag(tag: String, order: Double?) = server.setTag(roomId, userId, tag, order)

    override suspend fun deleteTag(tag: String) = server.setTag(roomId, userId, tag, null, remove = true)

    // TimelineService

    override fun createTimeline(eventId: String?, settings: TimelineSettings): Timeline =
            DefaultTimeline(roomId, eventId, settings, this)

    override fun getTimelineEvent(eventId: String): TimelineEvent? = timelineEvents().firstOrNull { it.eventId == eventId }

    /**
     * Every event of the room visible to the user, oldest first, with what relates to it and the
     * other members' read receipts on it.
     */
    /** The root that [event] answers in a thread (`m.thread`), if any. */
    fun threadRootOf(event: Event): String? =
            (event.content?.get("m.relates_to") as? Map<*, *>)?.takeIf { it["rel_type"] == "m.thread" }?.get("event_id") as? String

    fun timelineEvents(): List<TimelineEvent> {
        val state = server.stateEvents(roomId).associateBy { it.type to it.stateKey }
        val events = server.timeline(roomId)
        val annotations = EventRelationsAggregator.aggregate(events, userId, System.currentTimeMillis())
        val receipts = server.readReceipts(roomId).filterKeys { it != userId }.entries.groupBy({ it.value.first }) { (reader, receipt) ->
            ReadReceipt(getRoomMember(reader) ?: RoomMemberSummary(Membership.JOIN, reader), receipt.second)
        }
        return events.mapIndexed { index, event ->
            roomSummaryDataSource.toTimelineEvent(event, index, state)
                    .copy(annotations = annotations[event.eventId], readReceipts = receipts[event.eventId].orEmpty())
        }
    }

    // TypingService

    override fun userIsTyping() = server.setTyping(roomId, userId, true)

    override fun userStopsTyping() = server.setTyping(roomId, userId, false)

    // RelationService

    override fun replyToMessage(eventReplied: TimelineEvent, replyText: CharSequence, rootThreadEventId: String?): String {
        val quoted = (eventReplied.root.getClearContent()?.get("body") as? String).orEmpty()
        val inReplyTo = mapOf("m.in_reply_to" to mapOf("event_id" to eventReplied.eventId))
        val relatesTo = if (rootThreadEventId == null) inReplyTo else threadRelation(rootThreadEventId) + inReplyTo
        return sendEvent(EventType.MESSAGE, mapOf(
                "msgtype" to "m.text",
                "body" to "> <${eventReplied.root.senderId}> $quoted\n\n$replyText",
                "m.relates_to" to relatesTo
        ))
    }

    /**
     * newFormattedBodyText is not used here: the edit's m.new_content carries only msgtype and the
     * plain body, with none of the format and formatted_body fields that Matrix message content
     * uses for HTML text, so any formatting of the new text is lost.
     */
    override fun editTextMessage(
            targetEvent: TimelineEvent,
            msgType: String,
            newBodyText: CharSequence,
            newFormattedBodyText: CharSequence?,
            compatibilityBodyText: String
    ): String = sendEvent(EventType.MESSAGE, mapOf(
            "msgtype" to msgType,
            "body" to compatibilityBodyText,
            "m.new_content" to mapOf("msgtype" to msgType, "body" to newBodyText.toString()),
            "m.relates_to" to mapOf("rel_type" to "m.replace", "event_id" to targetEvent.eventId)
    ))

    override fun replyInThread(rootThreadEventId: String, replyInThreadText: CharSequence): String =
            sendEvent(EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to replyInThreadText.toString(), "m.relates_to" to threadRelation(rootThreadEventId)))

    private fun threadRelation(rootThreadEventId: String) = mapOf("rel_type" to "m.thread", "event_id" to rootThreadEventId)

    // MembershipService

    override fun getRoomMember(userId: String): RoomMemberSummary? = getRoomMembers().firstOrNull { it.userId == userId }

    override fun getRoomMembers(): List<RoomMemberSummary> = server.stateEvents(roomId)
            .filter { it.type == EventType.STATE_ROOM_MEMBER }
            .mapNotNull { event ->
                val membership = Membership.values().firstOrNull { it.value == event.content?.get("membership") } ?: return@mapNotNull null
                RoomMemberSummary(membership, event.stateKey.orEmpty(),
                        event.content?.get("displayname") as? String, event.content?.get("avatar_url") as? String)
            }

    override suspend fun invite(userId: String, reason: String?) = server.setMembership(roomId, this.userId, userId, Membership.INVITE, reason)

    override suspend fun ban(userId: String, reason: String?) = server.setMembership(roomId, this.userId, userId, Membership.BAN, reason)

    override suspend fun unban(userId: String, reason: String?) = server.setMembership(roomId, this.userId, userId, Membership.LEAVE, reason)

    override suspend fun remove(userId: String, reason: String?) = server.kick(roomId, this.userId, userId, reason)

    // ReadService

    override suspend fun setReadReceipt(eventId: String) = server.setReadReceipt(roomId, userId, eventId)
}
