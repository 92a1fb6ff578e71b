/*
 * Outcome of parsing shop content, either the parsed value or a failure reason.
 */
package im.vector.app.features.home.room.detail.timeline.shop

sealed interface ShopContentParseResult {
    data class Success(val content: ShopContent) : ShopContentParseResult
    data class Failure(val reason: String) : ShopContentParseResult
}
