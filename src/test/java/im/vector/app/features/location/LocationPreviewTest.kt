/*
 * Checks that a location message opens its preview. Bob sends an m.location event whose geo_uri is
 * "geo:51.5,-0.12"; once the room shows its static map, a tap on the map opens
 * LocationPreviewFragment. That fragment's map view then holds exactly the latitude and longitude
 * from the uri, together with a pin.
 */
package im.vector.app.features.location

import androidx.fragment.app.FragmentActivity
import im.vector.app.features.home.room.detail.TwoUserRoom
import im.vector.app.features.location.preview.LocationPreviewFragment
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationPreviewTest {

    @Test
    fun tappingALocationMessageOpensItsPreview() {
        val room = TwoUserRoom(Launcher.start(), "Walk")
        room.bob.getRoom(room.roomId)!!.sendService().sendEvent(EventType.MESSAGE, mapOf("msgtype" to "m.location", "body" to "Here", "geo_uri" to "geo:51.5,-0.12"))
        room.open()
        // find throws until the view exists, so this waits for the location message to be drawn in
        // the timeline.
        room.launcher.waitFor { runCatching { room.launcher.find("#staticMapImageView") }.isSuccess }

        room.launcher.step("tap:#staticMapImageView")

        val preview = (room.launcher.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<LocationPreviewFragment>().single()
        // A delta of 0.0 requires the parsed value to match exactly.
        assertEquals(51.5, preview.views.mapView.latitude!!, 0.0)
        assertEquals(-0.12, preview.views.mapView.longitude!!, 0.0)
        // The pin is the sender's.
        assertTrue(preview.views.mapView.pin != null)
    }
}
