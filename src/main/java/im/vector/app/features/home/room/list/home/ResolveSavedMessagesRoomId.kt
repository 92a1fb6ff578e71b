/*
 * Suspends until the saved-messages helper yields a room id or null.
 */
package im.vector.app.features.home.room.list.home

suspend fun HomeRoomListFragment.resolveSavedMessagesRoomId(): String? {
    return savedMessagesHelper.resolveOrCreateRoomId()
}
