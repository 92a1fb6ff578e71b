/*
 * Drives the bug-report flow end to end under Robolectric. The test starts the app through
 * Launcher, opens the settings' about page and follows each started intent with open, which checks
 * the intent's target class and builds that activity, until it clicks through the support hub into
 * BugReportActivity. After sending, it reads HomeServerStandIn's timeline of the direct room with
 * the support account to check the text message and the attached log file. tapText and open both
 * end with Launcher.idle, so work posted by a click runs before the next step looks at the screen.
 * A second test checks that a "shake" step leaves the report screen as the current activity.
 */
package im.vector.app.features.rageshake

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import im.vector.app.R
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.navigation.SettingsActivityPayload
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.features.settings.VectorSettingsHelpAboutFragment
import im.vector.app.features.support.SupportHubActivity
import im.vector.app.start.Launcher
import im.vector.application.BuildConfig
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The support hub opens from the about page of the settings; a bug report sent from it reaches the
 * support conversation with the app's version and the app's log, and the report screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class BugReportActivityTest {

    /**
     * The Robolectric application, used as the context for intents and for string resources.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theReportReachesTheSupportConversationWithTheLog() {
        // The session is taken from the home screen's holder before navigating, so its user id can
        // later be matched in the uploaded log.
        val session = (Launcher.start().activity as HomeActivity).activeSessionHolder.getActiveSession()
        val about = open<VectorSettingsActivity>(VectorSettingsActivity.getIntent(app, SettingsActivityPayload.Page(VectorSettingsHelpAboutFragment::class.java.name)))
        tapText(about, app.getString(R.string.contact_support))
        // nextStartedActivity only records the intent; open then builds the activity from it.
        val hub = open<SupportHubActivity>(shadowOf(about).nextStartedActivity)
        // Its cards take clicks 300 ms after the clock's start (Robolectric's clock starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        hub.findViewById<View>(R.id.supportSendReportCard).performClick()
        // Lets the click's posted work run, so the hub has started the report intent before it is
        // read.
        Launcher.idle()
        val report = open<BugReportActivity>(shadowOf(hub).nextStartedActivity)

        report.findViewById<EditText>(R.id.bug_report_edit_text).setText("Stories do not load")
        report.findViewById<View>(R.id.bug_report_send_to_support_button).performClick()
        // Sending is asynchronous. This polls up to 100 times, 50 ms apart (about 5 s in all),
        // runs Launcher.idle each round and stops sleeping once the screen is finishing.
        repeat(100) { if (!report.isFinishing) { Thread.sleep(50); Launcher.idle() } }

        assertTrue(report.isFinishing)
        // The report lands in the direct room with the support account, whose id comes from a
        // string resource; !! fails the test if no such room exists.
        val roomId = session.roomService().getExistingDirectRoomWithUser(app.getString(R.string.support_matrix_id))!!
        // Events without clear content or without a msgtype are dropped, leaving only messages.
        // The first is taken as the report text and the last as the log file.
        val messages = HomeServerStandIn.timeline(roomId).mapNotNull { it.getClearContent() }.filter { it["msgtype"] != null }
        val body = messages.first()["body"] as String
        assertTrue(body.startsWith("Bug report\nStories do not load\n"))
        assertTrue(body.contains("App: ${BuildConfig.VERSION_NAME}"))
        val log = messages.last()
        assertEquals(MessageType.MSGTYPE_FILE, log["msgtype"])
        // The log is fetched by its url from HomeServerStandIn's media and must mention the active
        // session's user.
        assertTrue(HomeServerStandIn.media(log["url"] as String)!!.file.readText().contains("setActiveSession of ${session.myUserId}"))
    }

    @Test
    fun shakingTheDeviceOpensTheReport() {
        val launcher = Launcher.start()
        launcher.step("shake")
        assertTrue(launcher.activity is BugReportActivity)
    }

    /**
     * Asserts that the intent targets T before building it, so a wrong navigation fails as a
     * class-name mismatch. setup runs the lifecycle up to resumed, and Launcher.idle then runs
     * pending work.
     */
    private inline fun <reified T : Activity> open(intent: Intent): T {
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { Launcher.idle() }
    }

    /**
     * Finds the first TextView, depth first, whose text equals text exactly, then climbs to the
     * nearest clickable ancestor, since a row may take the click on a parent rather than on its
     * label.
     */
    private fun tapText(activity: Activity, text: String) {
        fun find(view: View): View? = if (view is TextView && view.text.toString() == text) view
        else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        var view = find(activity.window.decorView) ?: error("no '$text' on screen")
        // The climb casts each parent to View, so the label must have a clickable ancestor inside
        // the window's view tree.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        Launcher.idle()
    }
}
