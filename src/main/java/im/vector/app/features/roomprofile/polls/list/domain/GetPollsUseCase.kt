package im.vector.app.features.roomprofile.polls.list.domain

import javax.inject.Inject

/**
 * Gets a room's polls; so far only the constructor its injectors need.
 */
class GetPollsUseCase @Inject constructor()
