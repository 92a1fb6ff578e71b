package im.vector.app.features.roomprofile.polls.list.domain

import javax.inject.Inject

/**
 * Syncs a room's poll history; so far only the constructor its injectors need.
 */
class SyncPollsUseCase @Inject constructor()
