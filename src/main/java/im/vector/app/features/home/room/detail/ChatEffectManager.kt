package im.vector.app.features.home.room.detail

import im.vector.lib.core.utils.timer.Clock
import javax.inject.Inject

/**
 * Plays the full-screen effects (confetti, snow) that some messages of the timeline ask for.
 */
class ChatEffectManager @Inject constructor(
        private val clock: Clock,
)
