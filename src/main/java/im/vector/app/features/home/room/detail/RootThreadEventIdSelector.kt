/*
 * Singleton function object returning a RoomDetailViewState's rootThreadEventId, which may be
 * null.
 */
package im.vector.app.features.home.room.detail

object RootThreadEventIdSelector : (RoomDetailViewState) -> String? {
    override fun invoke(state: RoomDetailViewState): String? = state.rootThreadEventId
}
