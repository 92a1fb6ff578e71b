package im.vector.app.features.home.room.detail.timeline.item

import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayout
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * What every message item shows besides its content: who sent it and when, its layout, its
 * reactions and, for a poll, its votes.
 */
data class MessageInformationData(
        val eventId: String,
        val senderId: String,
        val memberName: String,
        val avatarUrl: String?,
        val time: String,
        val sentByMe: Boolean,
        /** The user's own message that the server doesn't have yet. */
        val isLocalEcho: Boolean,
        val messageLayout: TimelineMessageLayout,
        val reactionsSummary: List<ReactionInfoData> = emptyList(),
        val pollResponseAggregatedSummary: PollResponseData? = null,
) {
    /** The sender, as the avatar and pills show them. */
    val matrixItem: MatrixItem get() = MatrixItem.UserItem(senderId, memberName, avatarUrl)
}
