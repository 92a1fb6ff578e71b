/*
 * Exposes the timeline view model's member lookup as a function from user ID to member summary.
 */
package im.vector.app.features.home.room.detail.composer

import im.vector.app.features.home.room.detail.TimelineViewModel

import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary

private class RoomMemberSummaryGetter(private val viewModel: TimelineViewModel) : (String) -> RoomMemberSummary? {
    override fun invoke(userId: String): RoomMemberSummary? {
        // Gives null whenever getMember finds no member.
        return viewModel.getMember(userId)
    }
}
