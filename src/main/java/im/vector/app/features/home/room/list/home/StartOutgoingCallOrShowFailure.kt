/*
 * Starts an outgoing call; if it throws, the error goes to showFailure, and success does nothing
 * further.
 */
package im.vector.app.features.home.room.list.home

suspend fun HomeRoomListFragment.startOutgoingCallOrShowFailure(roomId: String, remoteUserId: String, isVideo: Boolean) {
    runCatching {
        webRtcCallManager.startOutgoingCall(roomId, remoteUserId, isVideo)
    }.fold(
            onSuccess = { Unit },
            onFailure = { showFailure(it) }
    )
}
