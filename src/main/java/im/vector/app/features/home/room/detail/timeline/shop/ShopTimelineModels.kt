/*
 * Maps a ShopCommandAction to chat command text, or null for a blank item id or a page below 1,
 * and to an action id.
 */
package im.vector.app.features.home.room.detail.timeline.shop

const val SHOP_EVENT_TYPE = "com.max.shop"

fun buildShopCommand(action: ShopCommandAction): String? {
    return when (action) {
        is ShopCommandAction.Buy -> action.itemId.trim()
                .takeIf { it.isNotEmpty() }
                ?.let { "!buy $it" }
        is ShopCommandAction.Page -> action.page
                .takeIf { it >= 1 }
                ?.let { "!shop $it" }
    }
}

/**
 * Unlike buildShopCommand, nothing is trimmed or checked, so every action gets an id.
 */
fun buildShopActionId(action: ShopCommandAction): String = when (action) {
    is ShopCommandAction.Buy -> "buy:${action.itemId}"
    is ShopCommandAction.Page -> "page:${action.page}"
}
