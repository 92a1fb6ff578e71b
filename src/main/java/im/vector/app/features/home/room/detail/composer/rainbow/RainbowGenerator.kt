package im.vector.app.features.home.room.detail.composer.rainbow

import javax.inject.Inject

/**
 * Turns a text into rainbow-coloured HTML, for the composer's rainbow command.
 */
class RainbowGenerator @Inject constructor()
