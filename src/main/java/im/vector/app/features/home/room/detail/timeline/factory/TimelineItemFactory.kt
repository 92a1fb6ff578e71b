/*
 * Routes one timeline event to a single item factory. The visibility check runs first, then the
 * event's clear type picks the branch. State events with no dedicated branch go to the notice
 * factory, and everything else gets the default item. A null result means no item for this event.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.features.analytics.DecryptionFailureTracker
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper
import im.vector.app.features.home.room.detail.timeline.shop.SHOP_EVENT_TYPE
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import javax.inject.Inject

/**
 * Builds the item of one timeline event through the factory of its kind: messages, stickers,
 * polls and live locations through [messageItemFactory], shop cards through [shopItemFactory],
 * calls through [callItemFactory], room changes through [noticeItemFactory].
 */
class TimelineItemFactory @Inject constructor(
        private val messageItemFactory: MessageItemFactory,
        private val encryptedItemFactory: EncryptedItemFactory,
        private val noticeItemFactory: NoticeItemFactory,
        private val defaultItemFactory: DefaultItemFactory,
        private val encryptionItemFactory: EncryptionItemFactory,
        private val roomCreateItemFactory: RoomCreateItemFactory,
        private val widgetItemFactory: WidgetItemFactory,
        private val verificationConclusionItemFactory: VerificationItemFactory,
        private val callItemFactory: CallItemFactory,
        private val elementCallItemFactory: ElementCallItemFactory,
        private val shopItemFactory: ShopItemFactory,
        private val decryptionFailureTracker: DecryptionFailureTracker,
        private val timelineEventVisibilityHelper: TimelineEventVisibilityHelper,
        private val session: Session,
) {

    /** The item of [params]' event, or null when the event shows no item of its own. */
    fun create(params: TimelineItemFactoryParams): VectorEpoxyModel<*>? {
        val event = params.event
        val highlightedEventId = event.eventId.takeIf { params.isHighlighted }
        // Hidden events return null before the type is read, so no factory runs for them. The
        // event's own id is passed only when params marks it highlighted.
        if (!timelineEventVisibilityHelper.shouldShowEvent(event, highlightedEventId)) return null
        // getClearType gives the decrypted type when there is one, so a decrypted message is
        // routed by its real type rather than as an encrypted event.
        val type = event.root.getClearType()
        // Branches are tried top down. A type matched earlier, such as beacon info, never reaches
        // the state-event check even though its event carries a state key.
        return when {
            type == EventType.MESSAGE || type == EventType.STICKER ||
                    type in EventType.POLL_START.values || type in EventType.STATE_ROOM_BEACON_INFO.values -> messageItemFactory.create(params)
            type == SHOP_EVENT_TYPE -> shopItemFactory.create(params)
            // Only invite, answer and hangup reach the call factory. Call candidates fall to the
            // later branches.
            type == EventType.CALL_INVITE || type == EventType.CALL_ANSWER || type == EventType.CALL_HANGUP -> callItemFactory.create(params)
            // The notice factory can itself return null when NoticeEventFormatter has no sentence
            // for the event.
            event.root.isStateEvent() -> noticeItemFactory.create(params)
            else -> defaultItemFactory.create(params)
        }
    }
}
