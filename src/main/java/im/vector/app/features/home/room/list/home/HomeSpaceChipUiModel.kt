package im.vector.app.features.home.room.list.home

/**
 * A space chip above the room list.
 */
data class HomeSpaceChipUiModel(
        val roomId: String,
        val displayName: String,
        val notificationCount: Int,
)
