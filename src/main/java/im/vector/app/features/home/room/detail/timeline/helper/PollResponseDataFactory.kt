package im.vector.app.features.home.room.detail.timeline.helper

import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Gathers the votes of a poll of the timeline.
 */
class PollResponseDataFactory @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
)
