package im.vector.app.features.home.room.detail.timeline.action

/**
 * The location a message shares, as its preview shows it.
 */
data class LocationUiData(
        val locationUrl: String,
)
