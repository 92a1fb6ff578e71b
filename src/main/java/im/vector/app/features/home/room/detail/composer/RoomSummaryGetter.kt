/*
 * Exposes the timeline view model's room lookup as a function from room ID to room summary.
 */
package im.vector.app.features.home.room.detail.composer

import im.vector.app.features.home.room.detail.TimelineViewModel

import org.gallarel.android.sdk.api.session.room.model.RoomSummary

private class RoomSummaryGetter(private val viewModel: TimelineViewModel) : (String) -> RoomSummary? {
    override fun invoke(roomId: String): RoomSummary? {
        // Gives null whenever getRoom finds no room.
        return viewModel.getRoom(roomId)
    }
}
