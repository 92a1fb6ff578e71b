/*
 * Chooses one of three live location items from the event's aggregated share summary, then sets
 * the highlight, guideline and layout on whichever it built. A missing or inactive summary gives
 * the ended item; an active one whose last geo URI is missing or can't be parsed gives the started
 * item; otherwise the running item gets the map, pin and end time. The message factory calls this
 * for beacon info events with attributes built without message content.
 */
package im.vector.app.features.home.room.detail.timeline.factory

import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.home.room.detail.RoomDetailAction
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider
import im.vector.app.features.home.room.detail.timeline.item.AbsMessageItem
import im.vector.app.features.home.room.detail.timeline.item.MessageLiveLocationInactiveItem
import im.vector.app.features.home.room.detail.timeline.item.MessageLiveLocationItem_
import im.vector.app.features.home.room.detail.timeline.item.MessageLiveLocationStartItem
import im.vector.app.features.location.toLocationData
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import javax.inject.Inject

/**
 * Builds the item of a live location share: ended, started with no place yet, or running with
 * the last place sent.
 */
class LiveLocationShareMessageItemFactory @Inject constructor(
        private val session: Session,
        private val dimensionConverter: DimensionConverter,
        private val timelineMediaSizeProvider: TimelineMediaSizeProvider,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val vectorDateFormatter: VectorDateFormatter,
        private val locationPinProvider: LocationPinProvider,
) {

    /**
     * The running item's map is as wide as the widest timeline media and 200 dp high in pixels;
     * its end time turns milliseconds into whole seconds read as UTC, so 1_700_000_123_456 ms
     * becomes second 1_700_000_123 and the remainder is dropped.
     */
    fun create(event: TimelineEvent, highlight: Boolean, attributes: AbsMessageItem.Attributes): VectorEpoxyModel<*> {
        val summary = event.annotations?.liveLocationShareAggregatedSummary
        // The order matters: an ended share that still has a last place shows as ended, since the
        // first branch wins.
        val item: AbsMessageItem<*> = when {
            summary == null || !summary.isActive -> MessageLiveLocationInactiveItem().apply { this.attributes = attributes }
            // Past the first branch the summary is known to be non-null and active; a geo URI that
            // toLocationData can't read counts as no place yet.
            summary.lastGeoUri?.toLocationData() == null -> MessageLiveLocationStartItem().apply { this.attributes = attributes }
            // A tap on the running share's map opens the room's live map.
            else -> MessageLiveLocationItem_()
                    .attributes(attributes.copy(itemClickListener = { attributes.callback?.onTimelineItemAction(RoomDetailAction.OpenLiveLocationMap) }))
                    .currentUserId(session.myUserId)
                    .endOfLiveDateTime(LocalDateTime.ofEpochSecond(summary.endOfLiveTimestampMillis / 1000, 0, ZoneOffset.UTC))
                    .vectorDateFormatter(vectorDateFormatter)
                    .locationUrl(summary.lastGeoUri)
                    .pinMatrixItem(attributes.informationData.matrixItem)
                    .mapWidth(timelineMediaSizeProvider.getMaxSize().first)
                    .mapHeight(dimensionConverter.dpToPx(MAP_HEIGHT_DP))
                    .locationPinProvider(locationPinProvider)
        }
        // The common setup runs after the when, so all three items get the same highlight,
        // guideline and the layout chosen by the sender data.
        return item.apply {
            highlighted = highlight
            leftGuideline = avatarSizeProvider.leftGuideline
            layout(attributes.informationData.messageLayout.layoutRes)
        }
    }

    private companion object {
        /**
         * Used with dpToPx, so the height scales with screen density.
         */
        const val MAP_HEIGHT_DP = 200
    }
}
