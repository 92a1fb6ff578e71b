package im.vector.app.features.roomprofile.polls.list.domain

import javax.inject.Inject

/**
 * Loads older polls of a room; so far only the constructor its injectors need.
 */
class LoadMorePollsUseCase @Inject constructor()
