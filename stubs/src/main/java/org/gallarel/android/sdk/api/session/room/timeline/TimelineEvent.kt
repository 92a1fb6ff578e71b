// Stands in for the SDK's timeline event: an event with its sender's room profile, what relates
// to it and who has read up to it.
package org.gallarel.android.sdk.api.session.room.timeline

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.EventAnnotationsSummary
import org.gallarel.android.sdk.api.session.room.model.ReadReceipt

data class TimelineEvent(
        val root: Event,
        val localId: Long,
        val eventId: String,
        val displayIndex: Int,
        val senderInfo: SenderInfo,
        val annotations: EventAnnotationsSummary? = null,
        val readReceipts: List<ReadReceipt> = emptyList()
) {
    val roomId: String get() = root.roomId.orEmpty()
}
