// Stands in for the SDK's Timeline: a window over a room's events.
package org.gallarel.android.sdk.api.session.room.timeline

interface Timeline {
    val timelineID: String
    val isLive: Boolean
    fun start(rootThreadEventId: String? = null)
    fun dispose()
    fun addListener(listener: Listener): Boolean
    fun removeListener(listener: Listener): Boolean
    fun hasMoreToLoad(direction: Direction): Boolean
    fun paginate(direction: Direction, count: Int)
    suspend fun awaitPaginate(direction: Direction, count: Int): List<TimelineEvent>
    fun getSnapshot(): List<TimelineEvent>
    fun getIndexOfEvent(eventId: String?): Int?

    interface Listener {
        fun onTimelineUpdated(snapshot: List<TimelineEvent>) = Unit
        fun onTimelineFailure(throwable: Throwable) = Unit
        fun onNewTimelineEvents(eventIds: List<String>) = Unit
    }

    enum class Direction {
        FORWARDS,
        BACKWARDS
    }
}
