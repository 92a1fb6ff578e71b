package im.vector.app.features.settings.devices.v2.list

import im.vector.lib.core.utils.timer.Clock
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Days without activity after which a session counts as inactive.
 */
const val SESSION_IS_MARKED_AS_INACTIVE_AFTER_DAYS = 90

/**
 * Tells whether a session was last seen more than [SESSION_IS_MARKED_AS_INACTIVE_AFTER_DAYS] ago.
 */
class CheckIfSessionIsInactiveUseCase @Inject constructor(
        private val clock: Clock,
) {

    /**
     * @param lastSeenTsMillis when the session was last seen; null or not positive when unknown,
     * which doesn't count as inactive.
     */
    fun execute(lastSeenTsMillis: Long?): Boolean {
        if (lastSeenTsMillis == null || lastSeenTsMillis <= 0) return false
        val inactiveAfter = TimeUnit.DAYS.toMillis(SESSION_IS_MARKED_AS_INACTIVE_AFTER_DAYS.toLong())
        return clock.epochMillis() - lastSeenTsMillis >= inactiveAfter
    }
}
