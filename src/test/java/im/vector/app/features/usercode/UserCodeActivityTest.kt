package im.vector.app.features.usercode

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import im.vector.app.R
import org.gallarel.android.sdk.api.Matrix
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The "my code" screen as the profile opens it: it shows the signed-in user's id and shares the
 * link their QR code holds.
 */
@RunWith(RobolectricTestRunner::class)
class UserCodeActivityTest {

    @Test
    fun showsTheUserAndSharesTheirLink() {
        val app = RuntimeEnvironment.getApplication()
        val userId = Matrix(app).authenticationService().getLastAuthenticatedSession()!!.myUserId
        val activity = Robolectric.buildActivity(UserCodeActivity::class.java, UserCodeActivity.newIntent(app, userId)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(userId, activity.findViewById<TextView>(R.id.showUserCodeCardUserIdText).text.toString())
        activity.findViewById<TextView>(R.id.showUserCodeShareButton).performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://matrix.to/#/$userId", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
