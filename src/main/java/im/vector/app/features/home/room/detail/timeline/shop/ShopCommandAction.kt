/*
 * Commands a shop card can issue: open a numbered page, or buy an item by id.
 */
package im.vector.app.features.home.room.detail.timeline.shop

sealed interface ShopCommandAction {
    data class Page(val page: Int) : ShopCommandAction

    data class Buy(val itemId: String) : ShopCommandAction
}
