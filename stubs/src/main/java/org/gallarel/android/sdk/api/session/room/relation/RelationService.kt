// Stands in for the SDK's relation service of a room: the events that relate to a room's events.
package org.gallarel.android.sdk.api.session.room.relation

import org.gallarel.android.sdk.api.session.events.model.Event

interface RelationService {
    /** The message [eventId] and its sender's edits of it (`m.replace`), oldest first. */
    suspend fun fetchEditHistory(eventId: String): List<Event>
}
