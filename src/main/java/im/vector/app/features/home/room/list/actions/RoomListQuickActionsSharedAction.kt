package im.vector.app.features.home.room.list.actions

import im.vector.app.core.platform.VectorSharedAction

/**
 * What the user picked in a room's quick actions.
 */
sealed class RoomListQuickActionsSharedAction : VectorSharedAction {
    abstract val roomId: String

    data class NotificationsAllNoisy(override val roomId: String) : RoomListQuickActionsSharedAction()
    data class NotificationsAll(override val roomId: String) : RoomListQuickActionsSharedAction()
    data class NotificationsMentionsOnly(override val roomId: String) : RoomListQuickActionsSharedAction()
    data class NotificationsMute(override val roomId: String) : RoomListQuickActionsSharedAction()
    data class Settings(override val roomId: String) : RoomListQuickActionsSharedAction()
    data class Favorite(override val roomId: String) : RoomListQuickActionsSharedAction()
    data class LowPriority(override val roomId: String) : RoomListQuickActionsSharedAction()
    data class Leave(override val roomId: String) : RoomListQuickActionsSharedAction()
}
