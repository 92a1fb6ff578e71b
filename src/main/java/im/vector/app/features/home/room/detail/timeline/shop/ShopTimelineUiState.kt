/*
 * Holds a pending shop action id and an optional error message, both null by default.
 */
package im.vector.app.features.home.room.detail.timeline.shop

data class ShopTimelineUiState(
        val pendingActionId: String? = null,
        val errorMessage: String? = null,
)
