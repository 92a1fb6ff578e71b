/*
 * Singleton function object mapping a RoomDetailViewState to its isThreadTimeline() result.
 */
package im.vector.app.features.home.room.detail

object IsThreadTimelineSelector : (RoomDetailViewState) -> Boolean {
    override fun invoke(state: RoomDetailViewState): Boolean = state.isThreadTimeline()
}
