/*
 * A file-private state-to-Boolean function that reports whether the room detail state is a thread
 * timeline.
 */
package im.vector.app.features.home.room.detail.composer

import im.vector.app.features.home.room.detail.RoomDetailViewState

private object IsThreadTimelineSelector : Function1<RoomDetailViewState, Boolean> {
    override fun invoke(state: RoomDetailViewState) = state.isThreadTimeline()
}
