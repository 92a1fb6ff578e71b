package im.vector.app.features.unitalk.channel

import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules

/**
 * UniTalk Channels — a broadcast room plus a linked discussion room, built on
 * existing Matrix primitives.
 *
 * Convention:
 *  - The ANNOUNCEMENT (broadcast) room carries a state event
 *    [EVENT_CHANNEL] with `discussion_room_id`, pointing at its linked discussion room.
 *  - The DISCUSSION room is marked with [EVENT_DISCUSSION].
 *  - Each mirrored post is linked to its discussion message via [EVENT_POST_LINK].
 */
object ChannelInfo {

    /** State event in the announcement room linking it to its discussion room. */
    const val EVENT_CHANNEL = "im.unitalk.channel"

    /** State event marking a room as a channel discussion room. */
    const val EVENT_DISCUSSION = "im.unitalk.discussion"

    /** Per-post state link "channel post event → its discussion event". */
    const val EVENT_POST_LINK = "im.unitalk.channel_post"

    /** Content key marking a discussion message as a mirror of a channel post. */
    const val MIRROR_KEY = "unitalk_channel_post"

    /**
     * Returns true if [room] is a UniTalk channel, i.e. a non-direct room that either
     * carries the channel state event or is public and requires power level 50 or more
     * to send messages.
     */
    fun isChannel(room: Room?, isDirect: Boolean): Boolean {
        // Direct rooms never count as channels, even if they carry the channel state event.
        if (room == null || isDirect) return false

        // 1) A present im.unitalk.channel state event is conclusive.
        if (room.stateService().getStateEvent(EVENT_CHANNEL, QueryStringValue.IsEmpty) != null) return true

        // 2) Derived: a public room whose message power level restricts writes
        //    (subscribers read-only). Falls back to `events_default` when the
        //    `events` map has no entry for messages.
        val powerLevels = room.stateService().getRoomPowerLevels().powerLevelsContent ?: return false
        // Example: with no m.room.message entry in events and events_default 50, the level is 50.
        // With both absent it is 0, so no derived channel.
        val messagePowerLevel =
                powerLevels.events?.get(EventType.MESSAGE) ?: powerLevels.eventsDefault ?: 0

        val summary = room.roomSummary()
        val isPublic = summary?.joinRules == RoomJoinRules.PUBLIC
        // Channel = public, and subscribers can't post at the default level.
        return isPublic && messagePowerLevel >= 50
    }

    /**
     * Extracts the linked discussion room id from the channel state event, or null.
     * Only a well-formed Matrix room id (`!…`) is returned.
     */
    fun discussionRoomId(room: Room?): String? {
        // IsEmpty selects the state event with an empty state key, so a room holds at most one
        // channel link.
        val event = room?.stateService()?.getStateEvent(EVENT_CHANNEL, QueryStringValue.IsEmpty)
        val id = event?.getClearContent()?.get("discussion_room_id") as? String
        // Aliases, empty or non-string values yield null, and the mirror then treats the room as
        // not a channel.
        return if (id != null && id.startsWith("!")) id else null
    }

    /** A mirrored discussion message a channel post points at. */
    data class PostLink(val discussionRoomId: String, val discussionEventId: String)

    /**
     * Returns the discussion message linked to a specific channel post, or null if that
     * post has not been mirrored (yet). State keys are the channel m.room.message event ids.
     */
    fun postLink(room: Room?, postEventId: String): PostLink? {
        /**
         * The state key is the post event id, so each post has at most one link, and a later send
         * under that key replaces it.
         */
        val event = room?.stateService()?.getStateEvent(EVENT_POST_LINK, QueryStringValue.Equals(postEventId))
        val content = event?.getClearContent() ?: return null
        /**
         * A missing or non-string field gives null, the same result as an unmirrored post.
         */
        val discussionRoomId = content["discussion_room_id"] as? String ?: return null
        val discussionEventId = content["discussion_event_id"] as? String ?: return null
        return PostLink(discussionRoomId, discussionEventId)
    }
}
