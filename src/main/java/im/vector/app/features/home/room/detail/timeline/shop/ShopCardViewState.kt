/*
 * Models a shop card as either loaded content, with balance, paging and buttons, or an error with
 * a title and message.
 */
package im.vector.app.features.home.room.detail.timeline.shop

sealed interface ShopCardViewState {
    /**
     * pendingActionId and errorMessage default to null, so a newly built card has neither.
     */
    data class Content(
            val title: String,
            val balanceXp: Long,
            val page: Int,
            val pages: Int,
            val itemButtons: List<ShopActionButtonViewState>,
            val prevButton: ShopActionButtonViewState?,
            val nextButton: ShopActionButtonViewState?,
            val pendingActionId: String? = null,
            val errorMessage: String? = null
    ) : ShopCardViewState

    data class Error(
            val title: String,
            val message: String
    ) : ShopCardViewState
}
