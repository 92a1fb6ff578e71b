package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.item.ReactionsSummaryEvents
import im.vector.app.features.home.room.detail.timeline.shop.ShopTimelineUiState
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * What the item factories need to build the item of one timeline [event].
 */
data class TimelineItemFactoryParams(
        val event: TimelineEvent,
        val callback: TimelineEventController.Callback? = null,
        val reactionsSummaryEvents: ReactionsSummaryEvents? = null,
        val isHighlighted: Boolean = false,
        val isFromThreadTimeline: Boolean = false,
        val shopUiState: ShopTimelineUiState? = null,
        /** Whether the room is a direct chat, which some notices word differently. */
        val isDirect: Boolean = false,
)
