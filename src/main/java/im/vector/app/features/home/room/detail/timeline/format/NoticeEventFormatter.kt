/*
 * Picks a string resource for each clear event type and fills it with the sender's name, taking
 * the local contact name first. Membership events are worked out from the new content,
 * prev_content and whether the sender is the target; a joined member who stays joined goes to
 * formatProfileChange. Call events are resolved against the other events of the same call, read
 * from a temporary timeline of the room that is disposed after its snapshot. A null from any
 * branch tells callers there is no notice.
 */
package im.vector.app.features.home.room.detail.timeline.format

import im.vector.app.ActiveSessionDataSource
import im.vector.app.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.contacts.LocalContactNamesStore
import im.vector.app.features.roomprofile.permissions.RoleFormatter
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import javax.inject.Inject

/**
 * Turns a room's state events (creation, name, topic, avatar, membership, encryption, join rules,
 * history visibility) and a call's events into the sentence the timeline and the room list show for them.
 */
class NoticeEventFormatter @Inject constructor(
        private val activeSessionDataSource: ActiveSessionDataSource,
        private val roomHistoryVisibilityFormatter: RoomHistoryVisibilityFormatter,
        private val roleFormatter: RoleFormatter,
        private val vectorPreferences: VectorPreferences,
        private val sp: StringProvider,
        private val localContactNamesStore: LocalContactNamesStore,
) {

    /** The notice for [timelineEvent], or null when it is not a state or call event this formatter knows. */
    fun format(timelineEvent: TimelineEvent, isDm: Boolean): CharSequence? {
        val event = timelineEvent.root
        val senderName = localContactNamesStore.get(timelineEvent.senderInfo.userId) ?: timelineEvent.senderInfo.disambiguatedDisplayName
        val content = event.getClearContent()
        return when (event.getClearType()) {
            // isDm only changes the wording of the creation notice.
            EventType.STATE_ROOM_CREATE ->
                sp.getString(if (isDm) R.string.notice_direct_room_created else R.string.notice_room_created, senderName)
            // A missing name and a blank one both count as removal; for example, name "  " gives
            // the removed notice.
            EventType.STATE_ROOM_NAME -> (content?.get("name") as? String).let { name ->
                if (name.isNullOrBlank()) sp.getString(R.string.notice_room_name_removed, senderName)
                else sp.getString(R.string.notice_room_name_changed, senderName, name)
            }
            EventType.STATE_ROOM_TOPIC -> (content?.get("topic") as? String).let { topic ->
                if (topic.isNullOrBlank()) sp.getString(R.string.notice_room_topic_removed, senderName)
                else sp.getString(R.string.notice_room_topic_changed, senderName, topic)
            }
            // Only whether a url is present matters; the new avatar itself is not described.
            EventType.STATE_ROOM_AVATAR ->
                if ((content?.get("url") as? String).isNullOrBlank()) sp.getString(R.string.notice_room_avatar_removed, senderName)
                else sp.getString(R.string.notice_room_avatar_changed, senderName)
            EventType.STATE_ROOM_MEMBER -> formatMembership(event, senderName)
            EventType.STATE_ROOM_ENCRYPTION -> sp.getString(R.string.notice_end_to_end_enabled, senderName)
            // Every join rule other than "public", including a missing one, is worded as
            // invite-only.
            EventType.STATE_ROOM_JOIN_RULES ->
                if (content?.get("join_rule") == "public") sp.getString(R.string.notice_room_join_rule_public, senderName)
                else sp.getString(R.string.notice_room_join_rule_invite, senderName)
            // Matched by the local constant rather than an EventType entry. A missing or unknown
            // value falls to the shared wording in getNoticeSuffix.
            STATE_ROOM_HISTORY_VISIBILITY -> sp.getString(
                    R.string.notice_made_future_room_visibility,
                    senderName,
                    roomHistoryVisibilityFormatter.getNoticeSuffix(content?.get("history_visibility") as? String)
            )
            EventType.CALL_INVITE, EventType.CALL_ANSWER, EventType.CALL_HANGUP -> formatCall(timelineEvent, senderName)
            else -> null
        }
    }

    /**
     * Who placed or answered a call, or how it ended: declined by the one called, missed (its caller hung up before
     * an answer) or ended; a voice or video call as its invite offered. The call's other events are the room's with its call_id.
     */
    private fun formatCall(timelineEvent: TimelineEvent, senderName: String): String? {
        val event = timelineEvent.root
        // call_id ties together the invite, answer and hangup of one call. An event without it
        // gets no notice.
        val callId = event.getClearContent()?.get("call_id") ?: return null
        // An invite needs only itself. An answer or hangup needs the room's events to find its
        // invite and any answer.
        val callEvents = if (event.getClearType() == EventType.CALL_INVITE) listOf(event) else {
            // If there is no active session, no room or no timeline, the list is empty. The call
            // is then worded as voice, and a hangup whose sender is set reads as declined.
            activeSessionDataSource.currentValue.orNull()?.getRoom(timelineEvent.roomId)?.timelineService()
                    ?.createTimeline(null, TimelineSettings(initialSize = Int.MAX_VALUE))
                    ?.run {
                        start()
                        // The timeline is disposed as soon as its snapshot is taken, so none stays
                        // open after formatting.
                        getSnapshot().also { dispose() }
                    }
                    .orEmpty().map { it.root }.filter { it.getClearContent()?.get("call_id") == callId }
        }
        // If several invites share the call_id, the last one decides the media kind and the
        // caller.
        val invite = callEvents.lastOrNull { it.getClearType() == EventType.CALL_INVITE }
        // offer.sdp is the SDP text, and an "m=video" media line marks a video call. Anything
        // else, including a missing invite, is worded as voice.
        val offer = (invite?.getClearContent()?.get("offer") as? Map<*, *>)?.get("sdp") as? String
        val call = sp.getString(if (offer?.contains("m=video") == true) R.string.notice_call_video else R.string.notice_call_voice)
        return when {
            event.getClearType() == EventType.CALL_INVITE -> sp.getString(R.string.notice_call_placed, senderName, call)
            event.getClearType() == EventType.CALL_ANSWER -> sp.getString(R.string.notice_call_answered, senderName, call)
            // For a hangup, any answer in the call means it ended. Without an answer, a hangup by
            // the inviter is a missed call and one by anyone else is a decline.
            callEvents.any { it.getClearType() == EventType.CALL_ANSWER } -> sp.getString(R.string.notice_call_ended, senderName, call)
            event.senderId == invite?.senderId -> sp.getString(R.string.notice_call_missed, senderName, call)
            else -> sp.getString(R.string.notice_call_declined, senderName, call)
        }
    }

    private fun formatMembership(event: Event, senderName: String): String? {
        // An event without content gets no notice.
        val content = event.getClearContent() ?: return null
        val previous = event.prevContent
        // The state key is the target user's id, which is empty when missing.
        val targetId = event.stateKey.orEmpty()
        // The target's name is the local contact name, then a non-blank displayname from the new
        // content, then the raw user id.
        val targetName = localContactNamesStore.get(targetId) ?: (content["displayname"] as? String)?.takeIf { it.isNotBlank() } ?: targetId
        val reason = (content["reason"] as? String)?.takeIf { it.isNotBlank() }
        val byOther = event.senderId != targetId
        // An unlisted membership, or a null from formatProfileChange, makes the whole notice null.
        val notice = when (content["membership"]) {
            "join" -> if (previous?.get("membership") == "join") formatProfileChange(previous, content, targetName) else sp.getString(R.string.notice_room_join, targetName)
            "invite" -> sp.getString(R.string.notice_room_invite, senderName, targetName)
            "leave" -> when {
                // byOther separates a self-leave from a removal. Leaving one's own pending invite
                // is a rejection, while a different sender on an invited member revokes the
                // invite.
                !byOther && previous?.get("membership") == "invite" -> sp.getString(R.string.notice_room_reject, targetName)
                !byOther -> sp.getString(R.string.notice_room_leave, targetName)
                previous?.get("membership") == "invite" -> sp.getString(R.string.notice_room_third_party_revoked_invite, senderName, targetName)
                // Another member's leave after a ban is worded as an unban.
                previous?.get("membership") == "ban" -> sp.getString(R.string.notice_room_unban, senderName, targetName)
                else -> sp.getString(R.string.notice_room_remove, senderName, targetName)
            }
            "ban" -> sp.getString(R.string.notice_room_ban, senderName, targetName)
            else -> null
        } ?: return null
        // A non-blank reason wraps any membership notice, profile changes included.
        return if (reason != null) sp.getString(R.string.notice_with_reason, notice, reason) else notice
    }

    /** A member who stays joined changed their display name or avatar. */
    private fun formatProfileChange(previous: Map<String, Any>, content: Map<String, Any>, targetName: String): String? {
        // Blank names count as no name, so a change between "" and a missing name is not reported.
        val oldName = (previous["displayname"] as? String)?.takeIf { it.isNotBlank() }
        val newName = (content["displayname"] as? String)?.takeIf { it.isNotBlank() }
        return when {
            // Name checks come before the avatar check, so a change of both reports only the name.
            // For example, old "A" with a blank new name gives the removed notice, and no old name
            // with new "B" gives the set notice with targetName.
            oldName != newName && newName == null -> sp.getString(R.string.notice_display_name_removed, oldName)
            oldName != newName && oldName == null -> sp.getString(R.string.notice_display_name_set, targetName, newName)
            oldName != newName -> sp.getString(R.string.notice_display_name_changed_from, oldName, newName)
            // If neither name nor avatar changed, the result is null, so a rejoin with the same
            // profile yields no notice.
            previous["avatar_url"] != content["avatar_url"] -> sp.getString(R.string.notice_avatar_url_changed, targetName)
            else -> null
        }
    }

    companion object {
        const val STATE_ROOM_HISTORY_VISIBILITY = "m.room.history_visibility"
    }
}
