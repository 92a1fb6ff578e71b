/*
 * Drives the session manager page of VectorSettingsActivity under Robolectric and checks each
 * action against HomeServerStandIn or a second signed-in client of the same user. The actions are
 * renaming this session, signing out the others, showing another session's device icon, and
 * copying a detail on long press. Each test opens the page with openDevicesPage, acts through
 * Launcher.step strings such as "tap:#id" or "type:#id=text", and then polls with awaitTrue,
 * because the server side and the page change only after queued work runs.
 */
package im.vector.app.features.settings.devices.v2

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import im.vector.app.R
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.start.Launcher
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The session manager, opened on the settings screen as its devices row opens it, on the
 * homeserver stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class VectorSettingsDevicesFragmentTest {

    /** The app's own session, as the page has it. */
    private fun Launcher.mySession(): Session =
            ((activity as VectorSettingsActivity).supportFragmentManager.findFragmentById(R.id.vector_settings_page) as VectorSettingsDevicesFragment)
                    .activeSessionHolder.getActiveSession()

    /**
     * Navigation to the devices fragment is requested after setup, and Launcher.idle runs before
     * returning, so mySession can find the fragment by R.id.vector_settings_page.
     */
    private fun openDevicesPage(): Launcher {
        val controller = Robolectric.buildActivity(
                VectorSettingsActivity::class.java,
                VectorSettingsActivity.getIntent(RuntimeEnvironment.getApplication(), VectorSettingsActivity.EXTRA_DIRECT_ACCESS_UPDATES)
        ).setup()
        controller.get().navigateTo(VectorSettingsDevicesFragment::class.java, null)
        Launcher.idle()
        return Launcher(controller)
    }

    /**
     * Polls for up to 10 seconds. Each round idles the main looper so posted work runs, then
     * sleeps 20 ms so background threads can progress. The final assertTrue checks once more, so a
     * condition still false at the deadline fails the test.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun renamingThisSessionRenamesItOnTheServer() {
        val launcher = openDevicesPage()
        val session = launcher.mySession()
        // The page counts as loaded once the current device id shows, either as a whole text or
        // inside a longer one.
        awaitTrue { launcher.texts().contains(session.sessionParams.deviceId) || launcher.texts().any { it.contains(session.sessionParams.deviceId) } }

        // Opens the rename editor for the current session, types the new name and saves it.
        launcher.step("tap:#currentSessionRenameButton")
        launcher.step("type:#renameSessionEditText=Work phone")
        launcher.step("tap:#renameSessionSaveButton")

        // Another client of the user asks the server and sees the new name.
        val other = (Matrix(RuntimeEnvironment.getApplication()).authenticationService() as DefaultAuthenticationService)
                .signIn(session.myUserId, DefaultAuthenticationService.DEFAULT_PASSWORD, null)
        // fetchDevicesList runs blocking in each round. The device is matched by id, and a missing
        // device gives null, so polling goes on.
        awaitTrue {
            runBlocking { other.cryptoService().fetchDevicesList() }
                    .firstOrNull { it.deviceId == session.sessionParams.deviceId }?.displayName == "Work phone"
        }
        // Back on the session manager, which shows the new name.
        awaitTrue { launcher.activity.findViewById<TextView>(R.id.currentSessionName)?.text?.toString() == "Work phone" }
    }

    @Test
    fun signingOutOtherSessionsEndsThemOnTheServer() {
        val launcher = openDevicesPage()
        val session = launcher.mySession()
        // A second device for the same user is logged in directly on HomeServerStandIn, and the
        // first destructured value is used as its device id.
        val (otherDevice, _) = HomeServerStandIn.login(session.myUserId, DefaultAuthenticationService.DEFAULT_PASSWORD)
        // Shown once the page fetches the sessions again.
        launcher.activity.let { it as VectorSettingsActivity }.navigateTo(VectorSettingsDevicesFragment::class.java, null)
        awaitTrue { launcher.texts().contains(otherDevice) }

        // A single tap must remove every other session while keeping the current one.
        launcher.step("tap:#signoutOtherSessionsButton")

        // The server's device list is polled first, and the page is checked only after that.
        awaitTrue { otherDevice !in HomeServerStandIn.devices(session.myUserId) }
        assertTrue(session.sessionParams.deviceId in HomeServerStandIn.devices(session.myUserId))
        awaitTrue { !launcher.texts().contains(otherDevice) }
        assertFalse(launcher.texts().contains(otherDevice))
        // Exactly one device must remain, and it must be this session's.
        assertEquals(listOf(session.sessionParams.deviceId), HomeServerStandIn.devices(session.myUserId))
    }

    @Test
    fun anOtherSessionsRowShowsItsDeviceKind() {
        val launcher = openDevicesPage()
        // The name "Firefox Web" is what the test later uses to find this session's row on the
        // page.
        HomeServerStandIn.login(launcher.mySession().myUserId, DefaultAuthenticationService.DEFAULT_PASSWORD, deviceName = "Firefox Web")
        launcher.activity.let { it as VectorSettingsActivity }.navigateTo(VectorSettingsDevicesFragment::class.java, null)
        awaitTrue { launcher.texts().contains("Firefox Web") }

        val icon = launcher.find("Firefox Web").findViewById<ImageView>(R.id.otherSessionDeviceTypeImageView)
        // createdFromResId compares the resource id the drawable came from, so only the web
        // device-type icon passes.
        assertEquals(R.drawable.ic_device_type_web, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun aSessionsDetailsShowWhatTheServerKnowsAndCopyOnLongPress() {
        val launcher = openDevicesPage()
        val session = launcher.mySession()
        val deviceId = session.sessionParams.deviceId
        awaitTrue { launcher.texts().any { it.contains(deviceId) } }

        launcher.step("tap:#currentSessionDetailsButton")

        awaitTrue { launcher.texts().contains(deviceId) && launcher.texts().contains("127.0.0.1") }
        // A long press on the row of the session id.
        (launcher.find(deviceId).parent as View).performLongClick()
        val clipboard = launcher.activity.getSystemService(ClipboardManager::class.java)
        // The first item of the primary clip must hold exactly the device id.
        assertEquals(deviceId, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }
}
