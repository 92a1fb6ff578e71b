/*
 * Re-renders the toolbar from each view state, passing the async room summary and any presence
 * override.
 */
package im.vector.app.features.home.room.detail

internal class ToolbarStateRenderer(
        private val fragment: TimelineFragment
) : (RoomDetailViewState) -> Unit {
    override fun invoke(state: RoomDetailViewState) {
        fragment.renderToolbar(state.asyncRoomSummary(), state.directUserPresenceOverride)
    }
}
