// Stands in for the SDK's timeline: a window over a stand-in room's events that grows when
// paginated and follows new events while started; a thread's timeline holds its root and replies.
package org.gallarel.android.sdk.internal.session.room.timeline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.room.timeline.Timeline
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.internal.session.room.DefaultRoom
import org.gallarel.android.sdk.standin.HomeServerStandIn
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class DefaultTimeline(
        private val roomId: String,
        private val initialEventId: String?,
        private val settings: TimelineSettings,
        private val room: DefaultRoom
) : Timeline {

    override val timelineID: String = UUID.randomUUID().toString()
    override var isLive: Boolean = initialEventId == null
        private set

    private val listeners = CopyOnWriteArrayList<Timeline.Listener>()
    private var scope: CoroutineScope? = null
    private var first = 0
    private var last = 0
    private var rootThreadEventId: String? = null

    override fun start(rootThreadEventId: String?) {
        this.rootThreadEventId = rootThreadEventId
        val events = events()
        val anchor = initialEventId?.let { id -> events.indexOfFirst { it.eventId == id } }?.takeIf { it >= 0 } ?: (events.size - 1)
        last = if (initialEventId == null) events.size else minOf(events.size, anchor + 1 + settings.initialSize / 2)
        first = maxOf(0, last - settings.initialSize)
        if (last == events.size) isLive = true
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope ->
            HomeServerStandIn.changes.drop(1).onEach { onStoreChanged() }.launchIn(scope)
        }
        notifyUpdated()
    }

    private fun onStoreChanged() {
        val events = events()
        if (isLive && events.size > last) {
            val newIds = events.subList(last, events.size).map { it.eventId }
            last = events.size
            listeners.forEach { it.onNewTimelineEvents(newIds) }
        }
        notifyUpdated()
    }

    override fun dispose() {
        scope?.cancel()
        scope = null
        listeners.clear()
    }

    override fun addListener(listener: Timeline.Listener): Boolean = listeners.add(listener).also { listener.onTimelineUpdated(getSnapshot()) }

    override fun removeListener(listener: Timeline.Listener): Boolean = listeners.remove(listener)

    override fun hasMoreToLoad(direction: Timeline.Direction): Boolean = when (direction) {
        Timeline.Direction.BACKWARDS -> first > 0
        Timeline.Direction.FORWARDS -> last < events().size
    }

    override fun paginate(direction: Timeline.Direction, count: Int) {
        val size = events().size
        when (direction) {
            Timeline.Direction.BACKWARDS -> first = maxOf(0, first - count)
            Timeline.Direction.FORWARDS -> last = minOf(size, last + count).also { if (it == size) isLive = true }
        }
        notifyUpdated()
    }

    override suspend fun awaitPaginate(direction: Timeline.Direction, count: Int): List<TimelineEvent> {
        paginate(direction, count)
        return getSnapshot()
    }

    /** The loaded events, newest first. */
    override fun getSnapshot(): List<TimelineEvent> {
        val events = events()
        return events.subList(minOf(first, events.size), minOf(last, events.size)).asReversed().toList()
    }

    override fun getIndexOfEvent(eventId: String?): Int? = getSnapshot().indexOfFirst { it.eventId == eventId }.takeIf { it >= 0 }

    /** The room's events, or only a thread's (its root and answers) when the settings name one. */
    private fun events(): List<TimelineEvent> {
        val events = room.timelineEvents()
        val rootId = settings.rootThreadEventId ?: rootThreadEventId ?: return events
        return events.filter { it.eventId == rootId || room.threadRootOf(it.root) == rootId }
    }

    private fun notifyUpdated() {
        val snapshot = getSnapshot()
        listeners.forEach { it.onTimelineUpdated(snapshot) }
    }
}
