package im.vector.app.features.share

import android.widget.EditText
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.home.room.detail.TwoUserRoom
import im.vector.app.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedDataTest {

    @Test
    fun textSharedIntoARoomWaitsInTheComposer() {
        val launcher = Launcher.start()
        val room = TwoUserRoom(launcher, "Book club")
        val activity = launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoomForSharing(activity, room.roomId, SharedData.Text("Look at this"))
        Launcher.idle()

        assertEquals("Look at this", (launcher.find("#composerEditText") as EditText).text.toString())
    }
}
