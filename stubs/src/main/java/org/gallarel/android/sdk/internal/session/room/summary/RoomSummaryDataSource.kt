// Stands in for the SDK's room summary source: builds each summary from the homeserver stand-in's
// room state, tags, account data and timeline, as seen by one user.
package org.gallarel.android.sdk.internal.session.room.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum
import org.gallarel.android.sdk.api.session.presence.model.UserPresence
import org.gallarel.android.sdk.api.session.room.RoomSortOrder
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.tag.RoomTag
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.standin.HomeServerStandIn

class RoomSummaryDataSource(private val userId: String) {

    private val server = HomeServerStandIn

    fun getRoomSummary(roomId: String): RoomSummary? {
        val membership = server.membership(roomId, userId) ?: return null
        val state = server.stateEvents(roomId).associateBy { it.type to it.stateKey }
        fun content(type: String) = state[type to ""]?.content
        val members = server.members(roomId)
        val others = members.filter { it.key != userId && it.value.isActive() }.keys.toList()
        val directUserId = directUserId(roomId, state)
        val name = content(EventType.STATE_ROOM_NAME)?.get("name") as? String ?: ""
        // Falls back to every other active member's name, joined by commas; the SDK's name
        // resolver first tries the canonical alias and shortens longer member lists to a few names
        // and a count of others.
        val displayName = name.ifEmpty {
            others.map { memberName(state, it) }.joinToString(", ").ifEmpty { "Empty room" }
        }
        val timeline = server.timeline(roomId)
        val latest = timeline.lastOrNull { it.type in PREVIEWABLE_TYPES }
        // As a homeserver, read up to the later of the user's read receipt and fully-read marker.
        val readUpTo = setOfNotNull(server.roomAccountData(userId, roomId, "m.fully_read")?.get("event_id") as? String, server.readReceipts(roomId)[userId]?.first)
        // Counted here over message and sticker events after the user's read marker or receipt,
        // whereas the SDK takes the notification count that the server computes with push rules.
        val unread = timeline.takeLastWhile { it.eventId !in readUpTo && it.senderId != userId }
                .count { it.type == EventType.MESSAGE || it.type == EventType.STICKER }
        val tags = server.tags(roomId, userId).map { RoomTag(it.key, it.value) }
        // highlightCount is fixed at 0 here, unlike the SDK, which uses the highlight count the
        // server reports in each sync.
        return RoomSummary(
                roomId = roomId,
                name = name,
                displayName = displayName,
                topic = content(EventType.STATE_ROOM_TOPIC)?.get("topic") as? String ?: "",
                avatarUrl = content(EventType.STATE_ROOM_AVATAR)?.get("url") as? String ?: "",
                canonicalAlias = content(EventType.STATE_ROOM_CANONICAL_ALIAS)?.get("alias") as? String,
                joinRules = RoomJoinRules.from(content(EventType.STATE_ROOM_JOIN_RULES)?.get("join_rule") as? String) ?: RoomJoinRules.INVITE,
                isDirect = directUserId != null,
                directUserId = directUserId,
                directUserPresence = directUserId?.let { presenceOf(it) },
                joinedMembersCount = members.count { it.value == Membership.JOIN },
                invitedMembersCount = members.count { it.value == Membership.INVITE },
                otherMemberIds = others,
                membership = membership,
                notificationCount = unread,
                highlightCount = 0,
                hasUnreadMessages = unread > 0,
                tags = tags,
                latestPreviewableEvent = latest?.let { toTimelineEvent(it, timeline.indexOf(it), state) },
                roomType = content(EventType.STATE_ROOM_CREATE)?.get("type") as? String,
                isEncrypted = state.containsKey(EventType.STATE_ROOM_ENCRYPTION to ""),
                lastActivityTime = timeline.lastOrNull()?.originServerTs,
                replacementRoomId = content("m.room.tombstone")?.get("replacement_room") as? String,
                typingUsers = server.typingUsers(roomId).filter { it != userId }.map { SenderInfo(it, memberName(state, it)) }
        )
    }

    fun getRoomSummaries(queryParams: RoomSummaryQueryParams, sortOrder: RoomSortOrder = RoomSortOrder.NONE): List<RoomSummary> {
        val summaries = server.roomIds().mapNotNull { getRoomSummary(it) }.filter { queryParams.matches(it) }
        return when (sortOrder) {
            RoomSortOrder.NAME -> summaries.sortedBy { it.displayName.lowercase() }
            RoomSortOrder.ACTIVITY -> summaries.sortedByDescending { it.lastActivityTime ?: 0L }
            RoomSortOrder.PRIORITY_AND_ACTIVITY -> summaries.sortedWith(
                    compareBy<RoomSummary> { if (it.isFavorite) 0 else if (it.isLowPriority) 2 else 1 }
                            .thenByDescending { it.lastActivityTime ?: 0L })
            RoomSortOrder.NONE -> summaries
        }
    }

    fun getRoomSummariesLive(queryParams: RoomSummaryQueryParams, sortOrder: RoomSortOrder): LiveData<List<RoomSummary>> =
            server.changes.map { getRoomSummaries(queryParams, sortOrder) }.distinctUntilChanged().asLiveData()

    /** The other user of a direct room, from the user's m.direct account data or the invite. */
    fun directUserId(roomId: String, state: Map<Pair<String?, String?>, Event> = server.stateEvents(roomId).associateBy { it.type to it.stateKey }): String? {
        val direct = server.userAccountData(userId, EventType.DIRECT)
        direct?.entries?.firstOrNull { (it.value as? List<*>)?.contains(roomId) == true }?.let { return it.key }
        val myMember = state[EventType.STATE_ROOM_MEMBER to userId]
        if (myMember?.content?.get("is_direct") == true) return myMember.senderId
        return null
    }

    fun getExistingDirectRoomWithUser(otherUserId: String): String? =
            (server.userAccountData(userId, EventType.DIRECT)?.get(otherUserId) as? List<*>)
                    ?.filterIsInstance<String>()
                    ?.firstOrNull { server.membership(it, userId) == Membership.JOIN }

    fun presenceOf(otherUserId: String): UserPresence? = server.user(otherUserId)?.let {
        val presence = it.presence.takeIf { _ -> (it.lastActiveTs ?: 0L) > System.currentTimeMillis() - HomeServerStandIn.PRESENCE_TIMEOUT_MS }
        UserPresence(
                lastActiveAgo = it.lastActiveTs?.let { ts -> System.currentTimeMillis() - ts },
                lastActiveAt = it.lastActiveTs,
                statusMessage = it.statusMessage,
                isCurrentlyActive = presence == PresenceEnum.ONLINE.value,
                presence = PresenceEnum.from(presence)
        )
    }

    private fun memberName(state: Map<Pair<String?, String?>, Event>, memberId: String): String =
            state[EventType.STATE_ROOM_MEMBER to memberId]?.content?.get("displayname") as? String
                    ?: server.user(memberId)?.displayName ?: memberId

    /** Wraps a stored event with its sender's room profile. */
    fun toTimelineEvent(event: Event, index: Int, state: Map<Pair<String?, String?>, Event>): TimelineEvent {
        val sender = event.senderId.orEmpty()
        val member = state[EventType.STATE_ROOM_MEMBER to sender]?.content
        return TimelineEvent(
                root = event,
                localId = index.toLong(),
                eventId = event.eventId.orEmpty(),
                displayIndex = index,
                senderInfo = SenderInfo(sender, member?.get("displayname") as? String ?: server.user(sender)?.displayName,
                        avatarUrl = member?.get("avatar_url") as? String)
        )
    }

    private companion object {
        /** The events that a room's last-message preview shows: messages, stickers and calls. */
        val PREVIEWABLE_TYPES = setOf(
                EventType.MESSAGE, EventType.STICKER, EventType.ENCRYPTED,
                EventType.CALL_INVITE, EventType.CALL_HANGUP, EventType.CALL_REJECT,
        )
    }
}
