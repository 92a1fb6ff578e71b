/*
 * Turns a timeline event that carries shop content into an epoxy message item showing a shop card.
 * `create` first builds the shared message information and attributes, then parses the event's
 * clear content. A successful parse gives a card with one buy button per item plus optional
 * previous and next page buttons; a failed parse gives an error card with fixed strings. Button
 * labels and enabled flags follow `params.shopUiState`: while any action is pending every button
 * is disabled, and the button whose action id matches the pending one shows a loading label.
 * `buildPageButton` builds both paging buttons.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.R
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import im.vector.app.features.home.room.detail.timeline.item.ShopMessageItem_
import im.vector.app.features.home.room.detail.timeline.shop.ShopActionButtonViewState
import im.vector.app.features.home.room.detail.timeline.shop.ShopCardViewState
import im.vector.app.features.home.room.detail.timeline.shop.ShopCommandAction
import im.vector.app.features.home.room.detail.timeline.shop.ShopContentParseResult
import im.vector.app.features.home.room.detail.timeline.shop.ShopEventContentParser
import im.vector.app.features.home.room.detail.timeline.shop.buildShopActionId
import im.vector.app.features.home.room.detail.timeline.shop.buildShopCommand
import javax.inject.Inject

class ShopItemFactory @Inject constructor(
        private val messageInformationDataFactory: MessageInformationDataFactory,
        private val messageItemAttributesFactory: MessageItemAttributesFactory,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val stringProvider: StringProvider,
        private val parser: ShopEventContentParser,
) {

    fun create(params: TimelineItemFactoryParams): VectorEpoxyModel<*> {
        val informationData = messageInformationDataFactory.create(params)
        // Thread details are passed only when the item is rendered outside a thread timeline;
        // inside a thread timeline null is passed instead.
        val attributes = messageItemAttributesFactory.create(
                null,
                informationData,
                params.callback,
                params.reactionsSummaryEvents,
                threadDetails = params.event.root.threadDetails.takeIf { !params.isFromThreadTimeline },
        )

        // Parsing reads the root event's decrypted `clearContent`. The `when` is used as an
        // expression over `Success` and `Failure`, so `state` always gets a value.
        val state = when (val result = parser.parse(params.event.root.clearContent)) {
            is ShopContentParseResult.Success -> {
                // When `shopUiState` is null, no action counts as pending: no label gets the
                // loading text, and each item button's enabled flag depends only on the item
                // itself and its command.
                val shopUiState = params.shopUiState
                val buttons = result.content.items.map { item ->
                    val buyAction = ShopCommandAction.Buy(item.id)
                    // `command` may be null; the button is still built, but it is disabled.
                    val command = buildShopCommand(buyAction)
                    val actionId = buildShopActionId(buyAction)
                    // An owned item's label is formatted with its label only, while an unowned
                    // item's label is formatted with both label and price.
                    val label = if (item.owned) {
                        stringProvider.getString(R.string.shop_button_owned, item.label)
                    } else {
                        stringProvider.getString(R.string.shop_button_buy, item.label, item.price)
                    }
                    // Only the button whose action id equals the pending one wraps its label in
                    // the loading text. For example, if the pending id belongs to buying item "a",
                    // only item "a"'s button shows loading, and every other button keeps its plain
                    // label.
                    val displayLabel = if (shopUiState?.pendingActionId == actionId) {
                        stringProvider.getString(R.string.shop_button_loading, label)
                    } else {
                        label
                    }
                    // All four conditions must hold for the button to be enabled, so an owned item
                    // stays disabled even when nothing is pending.
                    ShopActionButtonViewState(
                            actionId = actionId,
                            title = displayLabel,
                            command = command,
                            enabled = shopUiState?.pendingActionId == null && !item.owned && item.enabled && command != null,
                    )
                }
                // The previous and next targets come from `content.actions`, and either may be
                // absent; in that case `buildPageButton` returns null for that side.
                ShopCardViewState.Content(
                        title = result.content.title,
                        balanceXp = result.content.balanceXp,
                        page = result.content.page,
                        pages = result.content.pages,
                        itemButtons = buttons,
                        prevButton = buildPageButton(
                                pendingActionId = shopUiState?.pendingActionId,
                                isInteractionDisabled = shopUiState?.pendingActionId != null,
                                page = result.content.actions.prev?.let { ShopCommandAction.Page(it.page) },
                                labelRes = R.string.shop_prev_page,
                        ),
                        nextButton = buildPageButton(
                                pendingActionId = shopUiState?.pendingActionId,
                                isInteractionDisabled = shopUiState?.pendingActionId != null,
                                page = result.content.actions.next?.let { ShopCommandAction.Page(it.page) },
                                labelRes = R.string.shop_next_page,
                        ),
                        pendingActionId = shopUiState?.pendingActionId,
                        errorMessage = shopUiState?.errorMessage,
                )
            }
            is ShopContentParseResult.Failure -> {
                // The parse failure's details are not shown on the card; both the title and the
                // message are fixed resource strings.
                ShopCardViewState.Error(
                        title = stringProvider.getString(R.string.shop_error_title),
                        message = stringProvider.getString(R.string.shop_error_message),
                )
            }
        }

        // The layout comes from `informationData`, so the card uses the same message layout choice
        // as other items. `leftGuideline` follows the avatar size.
        return ShopMessageItem_()
                .attributes(attributes)
                .eventId(informationData.eventId)
                .shopCardViewState(state)
                .callback(params.callback)
                .highlighted(params.isHighlighted)
                .leftGuideline(avatarSizeProvider.leftGuideline)
                .layout(informationData.messageLayout.layoutRes)
    }

    /**
     * Returns null when there is no target page. Unlike item buttons, a page button's enabled flag
     * depends only on `isInteractionDisabled` and on whether a command could be built.
     */
    private fun buildPageButton(
            pendingActionId: String?,
            isInteractionDisabled: Boolean,
            page: ShopCommandAction.Page?,
            labelRes: Int,
    ): ShopActionButtonViewState? {
        if (page == null) return null
        val command = buildShopCommand(page)
        val actionId = buildShopActionId(page)
        val baseLabel = stringProvider.getString(labelRes)
        // The `actionId` branch compares `pendingActionId` with `actionId` by equality, so a null
        // pending id always falls to `else`.
        val label = when (pendingActionId) {
            actionId -> stringProvider.getString(R.string.shop_button_loading, baseLabel)
            else -> baseLabel
        }
        return ShopActionButtonViewState(
                actionId = actionId,
                title = label,
                command = command,
                enabled = !isInteractionDisabled && command != null,
        )
    }
}
