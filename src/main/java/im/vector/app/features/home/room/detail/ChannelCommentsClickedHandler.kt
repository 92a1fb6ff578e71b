/*
 * Opens the discussion thread for a channel post: it resolves the post's link, joins the
 * discussion room when not already a member, then navigates to the thread rooted at the linked
 * discussion event.
 */
package im.vector.app.features.home.room.detail

import android.widget.Toast
import org.gallarel.android.sdk.api.session.room.model.Membership

suspend fun TimelineFragment.handleChannelCommentsClicked(
        channel: org.gallarel.android.sdk.api.session.room.Room,
        informationData: im.vector.app.features.home.room.detail.timeline.item.MessageInformationData,
        discussionRoomId: String,
) {
    val link = im.vector.app.features.unitalk.channel.ChannelInfo.postLink(channel, informationData.eventId)
    // A null link shows the missing-discussion message and stops without navigating.
    if (link == null) {
        Toast.makeText(requireContext(), getString(im.vector.app.R.string.channel_discussion_missing), Toast.LENGTH_LONG).show()
        return
    }
    // A failed join shows its error and stops; the thread of a room not joined would show nothing.
    val isJoined = session.roomService().getRoomSummary(discussionRoomId)?.membership == Membership.JOIN
    if (!isJoined) {
        try {
            session.roomService().joinRoom(discussionRoomId)
        } catch (failure: Throwable) {
            if (isAdded) Toast.makeText(requireContext(), failure.localizedMessage ?: getString(im.vector.app.R.string.channel_discussion_missing), Toast.LENGTH_LONG).show()
            return
        }
    }
    // The join suspends, so the fragment may have been detached meanwhile, and requireContext
    // would then throw.
    if (!isAdded) return
    // Read again after any join so the thread header can use the room's name and avatar, either of
    // which may be null.
    val roomSummary = session.roomService().getRoomSummary(discussionRoomId)
    val threadArgs = im.vector.app.features.home.room.threads.arguments.ThreadTimelineArgs(
            discussionRoomId,
            roomSummary?.displayName,
            roomSummary?.avatarUrl,
            null,
            link.discussionEventId,
            false,
            false,
    )
    navigator.openThread(requireContext(), threadArgs, link.discussionEventId)
}
