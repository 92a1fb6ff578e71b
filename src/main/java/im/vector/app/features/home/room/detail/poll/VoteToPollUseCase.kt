package im.vector.app.features.home.room.detail.poll

import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Sends the user's vote on a poll of the timeline.
 */
class VoteToPollUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
)
