/*
 * Supplies the reaction tap handlers of a message item, but only when the item has a callback.
 */
package im.vector.app.features.home.room.detail.timeline.helper

import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.item.ReactionsSummaryEvents
import javax.inject.Inject

/**
 * Builds the tap handlers of a message's reactions summary.
 */
class ReactionsSummaryFactory @Inject constructor() {

    fun create(callback: TimelineEventController.Callback?): ReactionsSummaryEvents? {
        // A null callback gives null; otherwise a default ReactionsSummaryEvents is returned.
        return callback?.let { ReactionsSummaryEvents() }
    }
}
