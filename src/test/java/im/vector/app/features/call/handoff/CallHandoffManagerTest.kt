package im.vector.app.features.call.handoff

import im.vector.app.features.home.HomeActivity
import im.vector.app.start.Launcher
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Call continuity from the start: a call that another device of the user publishes in account
 * data shows the "call on another device" banner here, and its end takes the banner away.
 */
@RunWith(RobolectricTestRunner::class)
class CallHandoffManagerTest {

    @Test
    fun aCallOnAnotherDeviceShowsTheTransferBanner() {
        val launcher = Launcher.start()
        val alerts = (launcher.activity as HomeActivity).popupAlertManager
        val session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        val call = mapOf(
                CallHandoffManager.KEY_ACTIVE to true,
                CallHandoffManager.KEY_ROOM_ID to "!room:localhost",
                CallHandoffManager.KEY_CALL_ID to "call-1",
                CallHandoffManager.KEY_DEVICE_ID to "OTHERDEVICE",
                CallHandoffManager.KEY_DEVICE_LABEL to "Laptop",
                CallHandoffManager.KEY_PEER_USER_ID to "@bob:localhost",
                CallHandoffManager.KEY_PEER_NAME to "Bob",
                CallHandoffManager.KEY_UPDATED_TS to 1L,
        )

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
}
