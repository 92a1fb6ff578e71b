package im.vector.app.features.roomprofile.polls.detail.domain

import im.vector.app.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Gets the event that ended a poll; so far only the constructor its factory calls.
 */
class GetEndedPollEventIdUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
)
