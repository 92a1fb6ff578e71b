/*
 * Turns the new session manager off on the labs page and follows the settings to the devices page
 * the app falls back to. The test checks the switch through both vectorPreferences and the default
 * SharedPreferences. It then goes back to the root and opens the devices row by its displayed
 * label. Finally it checks that the first session row unfolds on a tap, showing an id that
 * HomeServerStandIn lists for the user.
 */
package im.vector.app.features.settings.labs

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.preference.PreferenceManager
import im.vector.app.R
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.features.settings.devices.VectorSettingsDevicesFragment
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Turning the new session manager off on the labs page; the devices page it falls back to lists
 * the user's sessions, with the details of a tapped one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // the root's rows all fit in the window
class VectorSettingsLabsFragmentTest {

    /**
     * Same polling as elsewhere: the main looper is idled and the thread sleeps 20 ms per round,
     * with a 10 second limit and a final assert.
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
    fun turningTheSessionManagerOffShowsTheSessionsInOneList() {
        val app = RuntimeEnvironment.getApplication()
        // The intent passes 0 as its extra, and the labs fragment is opened by an explicit
        // navigateTo.
        val controller = Robolectric.buildActivity(
                VectorSettingsActivity::class.java,
                VectorSettingsActivity.getIntent(app, 0)
        ).setup()
        val launcher = Launcher(controller)
        controller.get().navigateTo(VectorSettingsLabsFragment::class.java, null, true)
        Launcher.idle()
        // single() fails the test if zero or more than one labs fragment is attached.
        val labs = controller.get().supportFragmentManager.fragments.filterIsInstance<VectorSettingsLabsFragment>().single()
        // Precondition: the manager starts enabled, so the tap turns it off rather than on.
        assertTrue(labs.vectorPreferences.isNewSessionManagerEnabled())

        launcher.step("tap:#labsNewSessionManagerSwitch")

        assertFalse(labs.vectorPreferences.isNewSessionManagerEnabled())
        // The default passed is true, so reading false proves the switch wrote the key as false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(VectorPreferences.SETTINGS_LABS_NEW_SESSION_MANAGER_KEY, true))

        // The root's devices row opens the page the switch chose.
        launcher.step("back")
        launcher.stepWhenShown("tap:Устройства и сессии")
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is VectorSettingsDevicesFragment })
        // This session comes first; a tap unfolds its id.
        val list = launcher.activity.findViewById<RecyclerView>(R.id.genericRecyclerView)
        // Rows appear only after the list binds, so the test waits for at least one child.
        awaitTrue { list.childCount > 0 }
        val idLine = list.getChildAt(0).findViewById<TextView>(R.id.itemDeviceId)
        // The id line is hidden until the row is tapped.
        assertFalse(idLine.isShown)

        list.getChildAt(0).performClick()

        // Child 0 is looked up again on each poll, so the check follows whichever view sits first
        // after the click.
        awaitTrue { list.getChildAt(0).findViewById<TextView>(R.id.itemDeviceId).isShown }
        val deviceId = list.getChildAt(0).findViewById<TextView>(R.id.itemDeviceId).text.toString()
        // The user is read from the system property standin.user and falls back to DEFAULT_USER.
        assertTrue(deviceId in HomeServerStandIn.devices(System.getProperty("standin.user") ?: DefaultAuthenticationService.DEFAULT_USER))
    }
}
