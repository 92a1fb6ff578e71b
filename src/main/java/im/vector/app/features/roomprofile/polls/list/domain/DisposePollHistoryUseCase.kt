package im.vector.app.features.roomprofile.polls.list.domain

import javax.inject.Inject

/**
 * Disposes of a room's poll history; so far only the constructor its injectors need.
 */
class DisposePollHistoryUseCase @Inject constructor()
