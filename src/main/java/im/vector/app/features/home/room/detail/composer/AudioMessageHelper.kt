package im.vector.app.features.home.room.detail.composer

import javax.inject.Inject

/**
 * Records and plays back the composer's voice messages.
 */
class AudioMessageHelper @Inject constructor()
