package im.vector.app.features.location.live

import androidx.fragment.app.FragmentActivity
import im.vector.app.features.home.room.detail.TwoUserRoom
import im.vector.app.features.location.live.map.LiveLocationMapViewFragment
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveLocationSharingTest {

    @Test
    fun liveSharingSendsBeaconsShowsOnTheLiveMapAndStops() {
        val room = TwoUserRoom(Launcher.start(), "Walk")
        room.open()
        fun beacons() = HomeServerStandIn.timeline(room.roomId).filter { it.type in EventType.BEACON_LOCATION_DATA.values }
        fun places() = beacons().map { (it.content!!["org.matrix.msc3488.location"] as Map<*, *>)["uri"] }
        room.launcher.step("tap:#attachmentButton")
        room.launcher.step("tap:#location")
        room.launcher.stepWhenShown("tap:Share live location")
        room.launcher.step("tap:Share")

        // The GPS stand-in moves every second: its new places are sent as they come (the app asks for a fix a second).
        room.launcher.waitFor { places().size >= 5 }
        // One beacon a fix: no place is sent twice.
        places().let { assertEquals(it.distinct(), it) }

        // A tap on the share's map opens the live map, which lists the sharing user.
        room.launcher.step("tap:#staticMapImageView")
        val map = (room.launcher.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<LiveLocationMapViewFragment>().single()
        room.launcher.waitFor { room.launcher.texts().contains(room.me.myUserId.substringAfter('@').substringBefore(':')) }

        room.launcher.step("tap:Stop")
        room.launcher.waitFor { map.views.liveLocationMapFragmentEndedBanner.isShown }
        val sent = beacons().size
        room.launcher.step("wait:2500")
        assertEquals(sent, beacons().size)
    }

    @Test
    fun theRoomsLiveLocationBarShowsWhileSharingAndItsStopEndsTheShare() {
        val room = TwoUserRoom(Launcher.start(), "Stroll")
        val bar = room.open().views.liveLocationStatusIndicator
        assertFalse(bar.isShown)
        listOf("tap:#composerQuickLocationButton", "wait:300", "tap:Share live location", "tap:Share").forEach { room.launcher.step(it) }
        room.launcher.waitFor { bar.isShown }

        bar.stopButton.performClick()
        room.launcher.waitFor { !bar.isShown }
        val beaconInfo = HomeServerStandIn.timeline(room.roomId).last { it.type in EventType.STATE_ROOM_BEACON_INFO.values }
        assertEquals(false, beaconInfo.content!!["live"])
        // The share ends on its own card; its stop gets none.
        room.launcher.waitFor { "Live location ended" in room.launcher.texts() }
        assertEquals(1, room.launcher.texts().count { it == "Live location ended" })
    }
}
