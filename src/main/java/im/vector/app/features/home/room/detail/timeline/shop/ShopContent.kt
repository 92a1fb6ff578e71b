/*
 * Holds one parsed page of the shop: the XP balance, its items and page-navigation actions.
 */
package im.vector.app.features.home.room.detail.timeline.shop

data class ShopContent(
        val version: Int,
        val title: String,
        val balanceXp: Long,
        val page: Int,
        val pages: Int,
        val items: List<ShopItem>,
        val actions: ShopActions = ShopActions(),
)
