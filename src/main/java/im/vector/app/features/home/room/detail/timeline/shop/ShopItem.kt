/*
 * One shop entry; the parser sets owned and enabled false when they are omitted.
 */
package im.vector.app.features.home.room.detail.timeline.shop

data class ShopItem(
        val id: String,
        val label: String,
        val price: Long,
        val owned: Boolean,
        val enabled: Boolean,
)
