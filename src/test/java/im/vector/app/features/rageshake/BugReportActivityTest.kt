package im.vector.app.features.rageshake

import android.widget.EditText
import im.vector.app.R
import im.vector.app.start.Launcher
import im.vector.application.BuildConfig
import org.gallarel.android.sdk.api.Matrix
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A bug report typed on the report screen reaches the support conversation with the app's
 * version, and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class BugReportActivityTest {

    @Test
    fun theReportReachesTheSupportConversation() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BugReportActivity::class.java, BugReportActivity.newIntent(app)).setup().get()

        activity.findViewById<EditText>(R.id.bug_report_edit_text).setText("Stories do not load")
        activity.findViewById<android.view.View>(R.id.bug_report_send_to_support_button).performClick()
        repeat(20) { if (!activity.isFinishing) { Thread.sleep(50); Launcher.idle() } }

        assertTrue(activity.isFinishing)
        val session = Matrix(app).authenticationService().getLastAuthenticatedSession()!!
        val roomId = session.roomService().getExistingDirectRoomWithUser(app.getString(R.string.support_matrix_id))!!
        val body = session.roomService().getRoomSummary(roomId)!!.latestPreviewableEvent!!.root.getClearContent()!!["body"] as String
        assertTrue(body.startsWith("Bug report\nStories do not load\n"))
        assertTrue(body.contains("App: ${BuildConfig.VERSION_NAME}"))
    }
}
