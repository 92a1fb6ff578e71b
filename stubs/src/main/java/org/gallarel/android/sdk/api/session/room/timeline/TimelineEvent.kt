// Stands in for the SDK's timeline event: an event with its sender's room profile.
package org.gallarel.android.sdk.api.session.room.timeline

import org.gallarel.android.sdk.api.session.events.model.Event

data class TimelineEvent(
        val root: Event,
        val localId: Long,
        val eventId: String,
        val displayIndex: Int,
        val senderInfo: SenderInfo
) {
    val roomId: String get() = root.roomId.orEmpty()
}
