package im.vector.app.features.home.room.detail.timeline

import com.airbnb.epoxy.EpoxyController
import im.vector.app.features.home.room.detail.RoomDetailAction
import im.vector.app.features.home.room.detail.timeline.factory.ShopItemFactory
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactoryParams
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import im.vector.app.features.home.room.detail.timeline.item.MessageTextItem
import im.vector.app.features.home.room.detail.timeline.shop.SHOP_EVENT_TYPE
import im.vector.app.features.home.room.detail.timeline.shop.ShopTimelineUiState
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Builds the timeline's items from the room's events, newest first: shop cards, text
 * messages and the notices of room changes.
 */
class TimelineEventController @Inject constructor(
        private val shopItemFactory: ShopItemFactory,
        private val messageInformationDataFactory: MessageInformationDataFactory,
        private val messageItemAttributesFactory: MessageItemAttributesFactory,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val noticeEventFormatter: NoticeEventFormatter,
) : EpoxyController() {

    /**
     * What the timeline's items report to the room screen.
     */
    interface Callback {
        /** An item asks the room screen to carry out [action]. */
        fun onTimelineItemAction(action: RoomDetailAction)
    }

    private var events: List<TimelineEvent> = emptyList()
    private var callback: Callback? = null
    private var shopUiStates: Map<String, ShopTimelineUiState> = emptyMap()

    fun setTimeline(events: List<TimelineEvent>, callback: Callback?) {
        this.events = events
        this.callback = callback
        requestModelBuild()
    }

    fun setShopUiStates(shopUiStates: Map<String, ShopTimelineUiState>) {
        this.shopUiStates = shopUiStates
        requestModelBuild()
    }

    override fun buildModels() {
        events.forEach { event ->
            val params = TimelineItemFactoryParams(event = event, callback = callback, shopUiState = shopUiStates[event.eventId])
            when (event.root.getClearType()) {
                SHOP_EVENT_TYPE -> shopItemFactory.create(params).id(event.eventId).addTo(this)
                EventType.MESSAGE -> buildTextItem(params)
                else -> noticeEventFormatter.format(event, isDm = false)?.let { buildTextItem(params, it) }
            }
        }
    }

    /** A message with its body, or a room change with its notice as [text]. */
    private fun buildTextItem(params: TimelineItemFactoryParams, text: CharSequence? = null) {
        val body = text ?: params.event.root.getClearContent()?.get("body") as? String ?: return
        val informationData = messageInformationDataFactory.create(params)
        MessageTextItem()
                .apply {
                    attributes = messageItemAttributesFactory.create(null, informationData, params.callback, null)
                    message = body
                    leftGuideline = avatarSizeProvider.leftGuideline
                }
                .layout(informationData.messageLayout.layoutRes)
                .id(params.event.eventId)
                .addTo(this)
    }
}
