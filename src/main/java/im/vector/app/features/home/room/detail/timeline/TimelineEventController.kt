package im.vector.app.features.home.room.detail.timeline

import android.os.Handler
import android.os.Looper
import com.airbnb.epoxy.EpoxyController
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.RoomDetailAction
import im.vector.app.features.home.room.detail.timeline.factory.MergedHeaderItemFactory
import im.vector.app.features.home.room.detail.timeline.factory.ReadReceiptsItemFactory
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactory
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactoryParams
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import im.vector.app.features.home.room.detail.timeline.helper.ReactionsSummaryFactory
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData
import im.vector.app.features.home.room.detail.timeline.item.TimelineLoadingItem
import im.vector.app.features.home.room.detail.timeline.shop.ShopTimelineUiState
import im.vector.app.features.media.VideoContentRenderer
import im.vector.app.features.settings.VectorPreferences
import im.vector.lib.core.utils.timer.Clock
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.model.ReadReceipt
import org.gallarel.android.sdk.api.session.room.model.message.MessageAudioContent
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Builds the timeline's items from the room's [timeline], newest first, on [backgroundHandler]:
 * one item per shown event through [timelineItemFactory], runs of membership changes under a
 * merged header, the other members' read receipts under the event they read up to, and a loader
 * at each end that has more events to load.
 */
class TimelineEventController @Inject constructor(
        private val dateFormatter: VectorDateFormatter,
        private val vectorPreferences: VectorPreferences,
        private val contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder,
        private val contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder,
        private val timelineItemFactory: TimelineItemFactory,
        private val timelineMediaSizeProvider: TimelineMediaSizeProvider,
        private val mergedHeaderItemFactory: MergedHeaderItemFactory,
        private val session: Session,
        private val backgroundHandler: Handler,
        private val timelineEventVisibilityHelper: TimelineEventVisibilityHelper,
        private val readReceiptsItemFactory: ReadReceiptsItemFactory,
        private val reactionListFactory: ReactionsSummaryFactory,
        private val clock: Clock,
        private val avatarRenderer: AvatarRenderer,
) : EpoxyController(backgroundHandler, backgroundHandler), Timeline.Listener {

    /**
     * What the timeline's items report to the room screen.
     */
    interface Callback {
        /** An item asks the room screen to carry out [action]. */
        fun onTimelineItemAction(action: RoomDetailAction)

        /** The play/pause button of the audio message [eventId] was tapped. */
        fun onAudioPlaybackClicked(eventId: String, messageAudioContent: MessageAudioContent)

        /** The message [informationData] was long-pressed; true when its actions are shown. */
        fun onEventLongClicked(informationData: MessageInformationData): Boolean

        /** A link in a message was tapped; true when the room screen handled it. */
        fun onUrlClicked(url: String, title: String): Boolean

        /** The comments button of the channel post [informationData] was tapped. */
        fun onChannelCommentsClicked(informationData: MessageInformationData)

        /** The video note [mediaData] was tapped. */
        fun onVideoNoteClicked(mediaData: VideoContentRenderer.Data)
    }

    var callback: Callback? = null

    /** The timeline shown; the controller follows its updates. */
    var timeline: Timeline? = null
        set(value) {
            field?.removeListener(this)
            field = value
            value?.addListener(this)
        }

    /** The event whose item shows highlighted: the one the room is opened at. */
    @Volatile var highlightedEventId: String? = null

    @Volatile private var events: List<TimelineEvent> = emptyList()
    @Volatile private var shopUiStates: Map<String, ShopTimelineUiState> = emptyMap()
    private val positionOfEvents = ConcurrentHashMap<String, Int>()
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
        events = snapshot
        requestModelBuild()
    }

    fun setShopUiStates(shopUiStates: Map<String, ShopTimelineUiState>) {
        this.shopUiStates = shopUiStates
        requestModelBuild()
    }

    /** The adapter position of the item of [eventId], or null when it has none. */
    fun searchPositionOfEvent(eventId: String): Int? = positionOfEvents[eventId]

    override fun buildModels() {
        val events = events
        val isDirect = events.firstOrNull()?.roomId?.let { session.getRoom(it)?.roomSummary()?.isDirect } == true
        val positions = HashMap<String, Int>()
        // Receipts on events that show no item go to the next older shown event.
        var pendingReceipts = emptyList<ReadReceipt>()
        var position = 0
        timeline?.takeIf { it.hasMoreToLoad(Timeline.Direction.FORWARDS) }?.let { addLoader(it, Timeline.Direction.FORWARDS, events.size) }
        while (position < events.size) {
            val run = mergedHeaderItemFactory.mergeableRun(events, position)
            if (run.isNotEmpty()) {
                val expanded = mergedHeaderItemFactory.isExpanded(run)
                run.forEach { event ->
                    pendingReceipts = pendingReceipts + event.readReceipts
                    if (expanded) pendingReceipts = addEventItem(event, isDirect, pendingReceipts, positions)
                }
                mergedHeaderItemFactory.create(run) { requestModelBuild() }
                        .id("merged_${run.last().eventId}")
                        .addTo(this)
                run.forEach { positions.putIfAbsent(it.eventId, modelCountBuiltSoFar - 1) }
                position += run.size
            } else {
                pendingReceipts = addEventItem(events[position], isDirect, pendingReceipts + events[position].readReceipts, positions)
                position++
            }
        }
        timeline?.takeIf { it.hasMoreToLoad(Timeline.Direction.BACKWARDS) }?.let { addLoader(it, Timeline.Direction.BACKWARDS, events.size) }
        positionOfEvents.putAll(positions)
        positionOfEvents.keys.retainAll(positions.keys)
    }

    /** Adds the item of [event] with [readReceipts] under it; gives back the receipts still to show when it has no item. */
    private fun addEventItem(event: TimelineEvent, isDirect: Boolean, readReceipts: List<ReadReceipt>, positions: MutableMap<String, Int>): List<ReadReceipt> {
        val params = TimelineItemFactoryParams(
                event = event,
                callback = callback,
                reactionsSummaryEvents = reactionListFactory.create(callback),
                shopUiState = shopUiStates[event.eventId],
                isDirect = isDirect,
                isHighlighted = event.eventId == highlightedEventId,
        )
        val item = timelineItemFactory.create(params) ?: return readReceipts
        readReceiptsItemFactory.create(event.eventId, readReceipts)?.addTo(this)
        item.id(event.eventId).addTo(this)
        positions[event.eventId] = modelCountBuiltSoFar - 1
        return emptyList()
    }

    private fun addLoader(timeline: Timeline, direction: Timeline.Direction, loadedCount: Int) {
        TimelineLoadingItem()
                .apply { onLoadMore = { mainHandler.post { timeline.paginate(direction, PAGINATION_COUNT) } } }
                .id("loader_${direction.name}_$loadedCount")
                .addTo(this)
    }

    private companion object {
        const val PAGINATION_COUNT = 50
    }
}
