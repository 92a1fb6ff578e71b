// Stands in for the SDK's room timeline service.
package org.gallarel.android.sdk.api.session.room.timeline

interface TimelineService {
    fun createTimeline(eventId: String?, settings: TimelineSettings): Timeline
    fun getTimelineEvent(eventId: String): TimelineEvent?
}
