package im.vector.app.features.home.room.detail.timeline.helper

import javax.inject.Inject

/**
 * Gives each user a colour of their own, for names and avatars in the timeline.
 */
class MatrixItemColorProvider @Inject constructor()
