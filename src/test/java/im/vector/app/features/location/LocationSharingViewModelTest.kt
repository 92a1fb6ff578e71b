package im.vector.app.features.location

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.ActivityViewModelContext
import im.vector.app.features.home.room.detail.TwoUserRoom
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationSharingViewModelTest {

    @Test
    fun theDevicesLocationIsSentAsALocationMessage() {
        val app = RuntimeEnvironment.getApplication()
        // Permission and an enabled GPS provider come before the simulated fix, so reading the
        // current location can find it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8566
            longitude = 2.3522
            accuracy = 10f
            time = System.currentTimeMillis()
        })
        // The room belongs to the user of the session the app restores, who is its only member.
        val me = Matrix(app).authenticationService().getLastAuthenticatedSession()!!.myUserId
        val roomId = HomeServerStandIn.createRoom(me, emptyList(), emptyList(), isDirect = false)
        val activity = Launcher.start().activity as FragmentActivity

        // Built as `by fragmentViewModel()` builds it: through the component's view-model map.
        val viewModel = LocationSharingViewModel.create(ActivityViewModelContext(activity, null), LocationSharingViewState(roomId))!!
        viewModel.handle(LocationSharingAction.CurrentUserLocationSharing)

        var sent = emptyList<Map<String, Any>>()
        // Polls up to 300 times, idling the main looper and sleeping 10 ms each round, so there is
        // about 3 s of sleep before single() fails on an empty list.
        for (attempt in 0 until 300) {
            sent = HomeServerStandIn.timeline(roomId).filter { it.type == EventType.MESSAGE }.map { it.content.orEmpty() }
            if (sent.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("m.location", sent.single()["msgtype"])
        // Built from the fix: latitude 48.8566, longitude 2.3522 and accuracy 10f, which prints as
        // "10.0" after ";u=".
        assertEquals("geo:48.8566,2.3522;u=10.0", sent.single()["geo_uri"])
    }

    @Test
    fun theLocationScreenOverTheRoomTakesTheTapsOnIt() {
        val room = TwoUserRoom(Launcher.start(), "Map")
        room.open()
        room.launcher.step("tap:#composerQuickLocationButton")

        // A finger where the room's location button lies under the screen: the screen takes it, no second one opens.
        val button = room.launcher.find("#composerQuickLocationButton")
        // Fills in the button's top-left x and y in window coordinates; half its width and height
        // are then added to touch its centre.
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Down and up events at that point go to the decor view, so the whole window hierarchy
            // decides which view takes them.
            room.launcher.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + button.width / 2f, at[1] + button.height / 2f, 0))
        }
        room.launcher.step("wait:300")
        assertEquals(1, (room.launcher.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<LocationSharingFragment>().size)
    }
}
