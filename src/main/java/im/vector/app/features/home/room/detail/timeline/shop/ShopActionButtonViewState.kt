/*
 * Describes one shop button: its label, optional command text and whether it is enabled.
 */
package im.vector.app.features.home.room.detail.timeline.shop

data class ShopActionButtonViewState(
        val actionId: String,
        val title: String,
        val command: String?,
        val enabled: Boolean
)
