/*
 * Target page of a navigation action; the parser only builds it for pages 1 and higher.
 */
package im.vector.app.features.home.room.detail.timeline.shop

data class ShopPageAction(
        val page: Int,
)
