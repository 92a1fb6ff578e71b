/*
 * Pairs optional previous and next page actions, each null unless given.
 */
package im.vector.app.features.home.room.detail.timeline.shop

data class ShopActions(
        val prev: ShopPageAction? = null,
        val next: ShopPageAction? = null
)
