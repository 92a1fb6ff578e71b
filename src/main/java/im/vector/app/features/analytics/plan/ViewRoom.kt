package im.vector.app.features.analytics.plan

/**
 * The user opened a room, and what led there.
 */
data class ViewRoom(val trigger: Trigger?) {
    enum class Trigger {
        MessageUser,
        RoomList,
    }
}
