package im.vector.app.features.home.room.detail.composer

/**
 * Whether the user may post in the room.
 */
sealed class CanSendStatus {
    object Allowed : CanSendStatus()
    object NoPermission : CanSendStatus()
}
