/*
 * Presents two timelines as one. Calls that are not overridden go to mainTimeline, while start,
 * dispose and paginate act on both. A single inner listener on both timelines forwards events to
 * this object's own listener set. Every update from either side triggers a full re-merge through
 * getSnapshot, which filters the secondary events and sorts everything by server time. Listeners
 * added here are kept locally and never registered on the underlying timelines.
 */
package im.vector.app.features.home.room.detail.timeline.merged

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * One timeline made of a room's [mainTimeline] and the events of a secondary timeline (the room's
 * virtual call room) that [SecondaryTimelineParams] lets through, ordered by time.
 */
class MergedTimelines(
        private val coroutineScope: CoroutineScope,
        private val mainTimeline: Timeline,
        private val secondaryTimelineParams: SecondaryTimelineParams,
) : Timeline by mainTimeline {

    /**
     * [cleartextOnly] drops events that were never decrypted; [allowedTypes] lists the event types
     * that are kept.
     */
    data class SecondaryTimelineParams(
            val timeline: Timeline,
            val cleartextOnly: Boolean = false,
            val allowedTypes: List<String> = emptyList(),
    )

    private val secondaryTimeline = secondaryTimelineParams.timeline
    /**
     * A set, so adding the same listener twice is ignored and addListener returns false.
     */
    private val listeners = mutableSetOf<Timeline.Listener>()

    private val innerListener = object : Timeline.Listener {
        // The given snapshot comes from only one of the two timelines, so the merged view is
        // rebuilt from both instead.
        override fun onTimelineUpdated(snapshot: List<TimelineEvent>) {
            val merged = getSnapshot()
            listeners.forEach { it.onTimelineUpdated(merged) }
        }

        override fun onTimelineFailure(throwable: Throwable) {
            listeners.forEach { it.onTimelineFailure(throwable) }
        }

        override fun onNewTimelineEvents(eventIds: List<String>) {
            listeners.forEach { it.onNewTimelineEvents(eventIds) }
        }
    }

    override fun start(rootThreadEventId: String?) {
        // Listeners are attached before start, so updates sent while starting reach the
        // forwarders.
        mainTimeline.addListener(innerListener)
        secondaryTimeline.addListener(innerListener)
        mainTimeline.start(rootThreadEventId)
        secondaryTimeline.start()
    }

    override fun dispose() {
        // Detaching first keeps teardown from sending callbacks to listeners.
        mainTimeline.removeListener(innerListener)
        secondaryTimeline.removeListener(innerListener)
        mainTimeline.dispose()
        secondaryTimeline.dispose()
    }

    override fun addListener(listener: Timeline.Listener): Boolean = listeners.add(listener)

    override fun removeListener(listener: Timeline.Listener): Boolean = listeners.remove(listener)

    override fun paginate(direction: Timeline.Direction, count: Int) {
        mainTimeline.paginate(direction, count)
        // The secondary pagination runs in coroutineScope and its result arrives later through
        // innerListener. Cancelling the scope stops it.
        coroutineScope.launch { secondaryTimeline.awaitPaginate(direction, count) }
    }

    override fun getSnapshot(): List<TimelineEvent> {
        // An event is kept only if its clear type is listed; with an empty allowedTypes, every
        // secondary event is dropped.
        val secondary = secondaryTimeline.getSnapshot().filter { event ->
            event.root.getClearType() in secondaryTimelineParams.allowedTypes &&
                    (!secondaryTimelineParams.cleartextOnly || event.root.getClearContent() != null)
        }
        // Timelines are newest first.
        return (mainTimeline.getSnapshot() + secondary).sortedByDescending { it.root.originServerTs ?: 0L }
    }

    override fun getIndexOfEvent(eventId: String?): Int? {
        // Re-merges both timelines on each call, and returns null rather than -1 when nothing
        // matches.
        return getSnapshot().indexOfFirst { it.eventId == eventId }.takeIf { it >= 0 }
    }
}
