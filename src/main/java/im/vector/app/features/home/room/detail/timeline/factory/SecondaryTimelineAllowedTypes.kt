package im.vector.app.features.home.room.detail.timeline.factory

import org.gallarel.android.sdk.api.session.events.model.EventType

/**
 * Event types of a virtual room (the call side of a room) that are merged into the room's own
 * timeline.
 */
val secondaryTimelineAllowedTypes = listOf(
        EventType.CALL_HANGUP,
        EventType.CALL_CANDIDATES,
        EventType.CALL_ANSWER,
        EventType.CALL_INVITE,
)
