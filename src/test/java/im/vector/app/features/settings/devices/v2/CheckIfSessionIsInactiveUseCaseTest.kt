/*
 * Checks the inactivity rule against a clock fixed at 1000 days: a last-seen time exactly 90 days
 * back or older is inactive, one millisecond newer is not, and null or zero never is.
 */
package im.vector.app.features.settings.devices.v2

import im.vector.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase
import im.vector.lib.core.utils.timer.Clock
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

class CheckIfSessionIsInactiveUseCaseTest {

    /**
     * A fixed clock makes each expected result exact, and even 400 days back is still a positive
     * time.
     */
    private val now = TimeUnit.DAYS.toMillis(1000)
    private val useCase = CheckIfSessionIsInactiveUseCase(object : Clock() {
        override fun epochMillis() = now
    })

    @Test
    fun aSessionIsInactiveFromNinetyDaysWithoutActivity() {
        assertFalse(useCase.execute(now - TimeUnit.DAYS.toMillis(90) + 1))
        assertTrue(useCase.execute(now - TimeUnit.DAYS.toMillis(90)))
        assertTrue(useCase.execute(now - TimeUnit.DAYS.toMillis(400)))
    }

    @Test
    fun aSessionNeverSeenIsNotInactive() {
        assertFalse(useCase.execute(null))
        assertFalse(useCase.execute(0))
    }
}
