package im.vector.app.features.call.handoff

import android.os.Looper
import im.vector.app.features.home.HomeActivity
import im.vector.app.start.Launcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Call continuity from the start: a call that another device of the user publishes in account
 * data shows the "call on another device" banner here, and its end takes the banner away.
 */
@RunWith(RobolectricTestRunner::class)
class CallHandoffManagerTest {

    /** Bob's call, as another device of the user publishes it. */
    private val call = mapOf(
            CallHandoffManager.KEY_ACTIVE to true,
            CallHandoffManager.KEY_ROOM_ID to "!room:localhost",
            CallHandoffManager.KEY_CALL_ID to "call-1",
            CallHandoffManager.KEY_DEVICE_ID to "OTHERDEVICE",
            CallHandoffManager.KEY_DEVICE_LABEL to "Laptop",
            CallHandoffManager.KEY_PEER_USER_ID to "@bob:localhost",
            CallHandoffManager.KEY_PEER_NAME to "Bob",
            CallHandoffManager.KEY_UPDATED_TS to 1L,
    )

    @Test
    fun aCallOnAnotherDeviceShowsTheTransferBanner() {
        val launcher = Launcher.start()
        val alerts = (launcher.activity as HomeActivity).popupAlertManager
        val session = (launcher.activity as HomeActivity).activeSessionHolder.getActiveSession()

        runBlocking { session.accountDataService().updateUserAccountData(CallHandoffManager.ACCOUNT_DATA_TYPE, call) }
        Launcher.idle()
        assertEquals("Звонок на другом устройстве", alerts.getCurrentAlert()?.title)
        assertEquals("Bob · Laptop", alerts.getCurrentAlert()?.description)
        assertTrue(launcher.texts().contains("Bob · Laptop"))

        runBlocking { session.accountDataService().updateUserAccountData(CallHandoffManager.ACCOUNT_DATA_TYPE, call + (CallHandoffManager.KEY_ACTIVE to false)) }
        Launcher.idle()
        assertNull(alerts.getCurrentAlert())
        assertTrue("Bob · Laptop" !in launcher.texts())
    }

    @Test
    fun aCallOnAnotherDeviceWhoseHeartbeatsStopLosesItsBanner() {
        val launcher = Launcher.start()
        val alerts = (launcher.activity as HomeActivity).popupAlertManager
        val session = (launcher.activity as HomeActivity).activeSessionHolder.getActiveSession()
        // Written off the main thread, as another device's write reaches this one.
        runBlocking(Dispatchers.IO) { session.accountDataService().updateUserAccountData(CallHandoffManager.ACCOUNT_DATA_TYPE, call) }
        Launcher.idle()
        assertEquals("Звонок на другом устройстве", alerts.getCurrentAlert()?.title)
        // No heartbeat follows the first event: the banner goes 80-90 s later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        Launcher.idle()
        assertNull(alerts.getCurrentAlert())
    }
}
