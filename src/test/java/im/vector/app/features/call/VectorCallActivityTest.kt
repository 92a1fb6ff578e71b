/*
 * Exercises the call screen end to end in one process. The Launcher runs this device's app, while
 * extra WebRtcCallManager instances built on other sessions play bob, carol or the caller's second
 * device. connectedCallWithBob is the usual setup: it starts the app, opens bob's direct room and
 * taps the call button. Bob's manager then accepts, and the helper waits until the screen's title
 * reads connected. It also stores this device's manager in myCalls, which sentFrameSize reads. The
 * tests drive the screen through Launcher steps and check both the UI and the other side's call
 * state.
 */
package im.vector.app.features.call

import android.app.Notification
import com.airbnb.mvrx.Mavericks
import im.vector.app.ActiveSessionDataSource
import im.vector.app.R
import im.vector.app.features.call.handoff.CallHandoffManager
import im.vector.app.features.call.webrtc.ScreenCaptureAndroidService
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.room.detail.TimelineFragment
import im.vector.app.features.home.room.detail.TwoUserRoom
import im.vector.app.features.unitalk.UniTalkPremium
import im.vector.app.features.unitalk.UniTalkPremiumBadge
import im.vector.app.start.Launcher
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.call.CallState
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.webrtc.standin.DevicePeerConnectionFactory
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class VectorCallActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The program's call manager as another device, signed in to [session], runs it. */
    private fun callManagerOf(session: Session) = WebRtcCallManager(app, ActiveSessionDataSource().apply { post(Optional(session)) })

    /** This device's call manager, the room screen's. */
    private lateinit var myCalls: WebRtcCallManager

    /** Calls bob from his direct chat (a video call with [video]); he answers: the call screen shows it connected. */
    private fun connectedCallWithBob(video: Boolean = false): Triple<Launcher, TwoUserRoom, WebRtcCallManager> {
        val launcher = Launcher.start()
        val room = TwoUserRoom(launcher, "Bob", isDirect = true)
        val bobCalls = callManagerOf(room.bob)
        // The manager comes from the opened room screen, so myCalls follows the calls this screen
        // places; sentFrameSize relies on it being set here.
        myCalls = room.open().callManager
        launcher.step(if (video) "tap:🎥" else "tap:📞")
        val callScreen = launcher.activity as VectorCallActivity
        // Bob's manager must already hold the incoming call when the step returns; otherwise !!
        // fails.
        val bobCall = bobCalls.getCurrentCall()!!
        bobCalls.acceptCall(bobCall.callId)
        // Only the screen's action bar title is awaited here; the state of bob's call is not
        // checked.
        room.launcher.waitFor { callScreen.supportActionBar?.title == app.getString(R.string.call_connected) }
        return Triple(launcher, room, bobCalls)
    }

    @Test
    fun anAnsweredCallConnectsBothSidesAndShowsOnTheCallersOtherDevice() {
        val launcher = Launcher.start()
        val home = launcher.activity as HomeActivity
        val room = TwoUserRoom(launcher, "Bob", isDirect = true)
        val bobCalls = callManagerOf(room.bob)
        // The caller's second device, with its hand-off manager showing banners on this screen.
        val myOtherDevice = DefaultAuthenticationService(app).signIn(room.me.myUserId, DefaultAuthenticationService.DEFAULT_PASSWORD, null).also { it.open() }
        val otherDeviceSessions = ActiveSessionDataSource().apply { post(Optional(myOtherDevice)) }
        // The hand-off manager gets the other device's session and call manager but this home
        // screen's alert manager. Its banner therefore appears where the test checks it, and the
        // navigator is read only when the lambda runs.
        CallHandoffManager(app, otherDeviceSessions, WebRtcCallManager(app, otherDeviceSessions), home.popupAlertManager) { home.navigator }.start()
        room.open()

        launcher.step("tap:📞")
        // The call screen comes in front.
        val callScreen = launcher.activity as VectorCallActivity
        // Right after the tap, before bob answers, the title shows ringing.
        assertEquals(app.getString(R.string.call_ringing), callScreen.supportActionBar?.title)

        // Bob's device rings; he answers.
        val bobCall = bobCalls.getCurrentCall()!!
        // Bob's side holds the call in LocalRinging until acceptCall below.
        assertEquals(CallState.LocalRinging, bobCall.mxCall.state)
        bobCalls.acceptCall(bobCall.callId)
        room.launcher.waitFor { callScreen.supportActionBar?.title == app.getString(R.string.call_connected) }
        assertEquals(CallState.Connected, bobCall.mxCall.state)
        // The link's ping, from the peer connection's stats.
        room.launcher.waitFor { callScreen.views.callPingBadge.text.endsWith(" ms") }
        // The caller's other device offers to take the call over.
        room.launcher.waitFor { home.popupAlertManager.getCurrentAlert()?.title == "Звонок на другом устройстве" }

        // Back in the room (bob's ringing screen, opened in this same process, goes too), the banner leads back to the call.
        while (launcher.activity is VectorCallActivity) launcher.step("back")
        // When the banner text is missing, the failure message prints the whole screen text.
        assertTrue(launcher.texts().toString(), app.getString(R.string.call_return_banner, "bob") in launcher.texts())
        // Tapping the banner reopens a call screen for the same call, identified by the call id in
        // its Mavericks argument.
        launcher.step("tap:#currentCallsView")
        val returnedTo = launcher.activity as VectorCallActivity
        assertEquals(bobCall.callId, returnedTo.intent.getStringExtra(Mavericks.KEY_ARG))

        // Bob hangs up: the call ends here too.
        bobCalls.hangUp(bobCall.callId)
        // Bob's hang-up reaches this device, and the reopened screen's title becomes ended.
        room.launcher.waitFor { returnedTo.supportActionBar?.title == app.getString(R.string.call_ended) }
    }

    @Test
    fun theCallScreenShowsTheOtherUsersNameWithTheirBadgeAboveTheControls() {
        val launcher = Launcher.start()
        val room = TwoUserRoom(launcher, "Bob", isDirect = true)
        // The display name is built with an emoji badge, and the call screen must render it as
        // "Bob ⭐".
        runBlocking { room.bob.profileService().setDisplayName(TwoUserRoom.BOB, UniTalkPremium.build("Bob", UniTalkPremiumBadge(UniTalkPremiumBadge.Type.EMOJI, "⭐"))) }
        room.open()
        launcher.step("tap:📞")
        val views = (launcher.activity as VectorCallActivity).views
        assertEquals("Bob ⭐", views.participantNameText.text.toString())
        // Window y coordinates of the name and the controls. The name must be visible, start at or
        // below the window's top, and end at or above the controls' top.
        val (name, controls) = listOf(views.participantNameText, views.callControlsView).map { IntArray(2).apply(it::getLocationInWindow)[1] }
        assertTrue("$name $controls", views.participantNameText.isShown && name >= 0 && name + views.participantNameText.height <= controls)
    }

    @Test
    fun callBackShowsOnlyOnceTheOtherSideHungUpAndCallsThemAgain() {
        val (launcher, room, bobCalls) = connectedCallWithBob()
        val callScreen = launcher.activity as VectorCallActivity
        val firstCall = bobCalls.getCurrentCall()!!
        // While the call is live, no call-back button is offered.
        assertTrue(launcher.texts().toString(), "Call back" !in launcher.texts())

        bobCalls.hangUp(firstCall.callId)
        // The button appears only after bob's hang-up reaches this side.
        room.launcher.waitFor { "Call back" in launcher.texts() }
        launcher.step("tap:Call back")
        // A new call rings on bob's device, on a new call screen here.
        room.launcher.waitFor { bobCalls.getCurrentCall()?.mxCall?.state == CallState.LocalRinging }
        // The old call screen finishes, and a new call screen takes its place in front.
        assertTrue(callScreen.isFinishing && launcher.activity is VectorCallActivity)
    }

    @Test
    fun theMoreButtonsSheetHoldsAndResumesTheConnectedCallOnBothSides() {
        val (launcher, room, bobCalls) = connectedCallWithBob()
        val callScreen = launcher.activity as VectorCallActivity
        val bobCall = bobCalls.getCurrentCall()!!

        launcher.step("tap:#moreIcon")
        // A voice call has no camera to switch, format to change or video to share the screen in.
        assertTrue(launcher.texts().toString(), listOf("Switch to back camera", "Switch to HD video", "Share screen").none { it in launcher.texts() })
        // Holding on this side changes the local title and makes bob's side see its remote as on
        // hold.
        launcher.step("tap:Hold")
        assertEquals(app.getString(R.string.call_held_by_you), callScreen.supportActionBar?.title)
        room.launcher.waitFor { bobCall.isRemoteOnHold }
        // The audio button opens the same sheet, which now resumes the call.
        launcher.step("tap:#audioSettingsIcon")
        launcher.step("tap:Resume")
        room.launcher.waitFor { !bobCall.isRemoteOnHold }
        // After resuming, the title goes back to connected.
        assertEquals(app.getString(R.string.call_connected), callScreen.supportActionBar?.title)
    }

    /** The size of each frame the running video call sends, as it sends it. */
    private fun sentFrameSize(): AtomicReference<Pair<Int, Int>> =
            AtomicReference<Pair<Int, Int>>().also { sent -> myCalls.getCurrentCall()!!.localVideoTrack!!.addSink { sent.set(it.rotatedWidth to it.rotatedHeight) } }

    @Test
    fun theSheetSwitchesTheVideoCallsCameraBetweenFrontAndBack() {
        val (launcher, _, _) = connectedCallWithBob(video = true)
        val call = myCalls.getCurrentCall()!!
        // A video call starts on the front camera.
        assertTrue(call.isFrontCamera)
        launcher.step("tap:#moreIcon")
        launcher.step("tap:Switch to back camera")
        assertFalse(call.isFrontCamera)
        launcher.step("tap:#moreIcon")
        // After the switch, the sheet offers the opposite switch.
        assertTrue(launcher.texts().toString(), "Switch to front camera" in launcher.texts())
    }

    @Test
    fun theSheetSwitchesTheVideoCallsCaptureFromSdToHd() {
        val (launcher, _, _) = connectedCallWithBob(video = true)
        val sent = sentFrameSize()
        // Sent frames measure 640×480 (rotated width by height) before the switch and 1280×720
        // after it.
        launcher.waitFor { sent.get() == 640 to 480 }
        launcher.step("tap:#audioSettingsIcon")
        launcher.step("tap:Switch to HD video")
        launcher.waitFor { sent.get() == 1280 to 720 }
    }

    @Test
    fun sharingTheScreenSendsItWithTheServiceInTheForegroundUntilStopped() {
        val (launcher, _, _) = connectedCallWithBob(video = true)
        val sent = sentFrameSize()
        launcher.step("tap:#moreIcon")
        launcher.step("tap:Share screen")
        // The system asks the user, who allows it.
        launcher.step("grant")
        // The service's last foreground notification carries the screen-capture title, which shows
        // it runs in the foreground while sharing.
        val service = launcher.services.getValue(ScreenCaptureAndroidService::class.java.name).get()
        assertEquals(app.getString(R.string.screen_capture_notification_title),
                shadowOf(service).lastForegroundNotification?.extras?.getString(Notification.EXTRA_TITLE))
        val screen = app.resources.displayMetrics
        // While sharing, sent frames match the display's pixel size instead of the camera's.
        launcher.waitFor { sent.get() == screen.widthPixels to screen.heightPixels }

        launcher.step("tap:#moreIcon")
        launcher.step("tap:Stop sharing screen")
        // Stopping removes the service from the Launcher's running services, and the camera's
        // 640×480 frames come back.
        assertFalse(ScreenCaptureAndroidService::class.java.name in launcher.services)
        launcher.waitFor { sent.get() == 640 to 480 }
    }

    @Test
    fun theDialPadPlaysItsKeysTonesOnTheConnectedCall() {
        val (launcher, _, _) = connectedCallWithBob()
        launcher.step("tap:#moreIcon")
        launcher.step("tap:Dial pad")
        // Each key is a separate tap; the pad must show them together as "12*0".
        listOf("1", "2", "*", "0").forEach { launcher.step("tap:$it") }
        assertTrue(launcher.texts().toString(), "12*0" in launcher.texts())

        // The call's audio played the tones (the call manager's current call, seen from the room beneath).
        while (launcher.activity is VectorCallActivity) launcher.step("back")
        // single() fails unless the home screen holds exactly one timeline fragment; its
        // callManager leads to the current call.
        val timeline = (launcher.activity as HomeActivity).supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().single()
        // The DTMF sender's played tones must match the keys tapped, in order.
        assertEquals("12*0", (timeline.callManager.getCurrentCall()!!.dtmfSender as DevicePeerConnectionFactory.DeviceDtmfSender).playedTones)
    }

    @Test
    fun theTransferRowConnectsTheOtherSideWithTheChosenUserAndLeavesTheCall() {
        val (launcher, room, bobCalls) = connectedCallWithBob()
        val callScreen = launcher.activity as VectorCallActivity
        val firstCall = bobCalls.getCurrentCall()!!
        // Carol, in her direct chat with bob.
        val carol = DefaultAuthenticationService(app).signIn(CAROL, DefaultAuthenticationService.DEFAULT_PASSWORD, null).also { it.open() }
        val carolCalls = callManagerOf(carol)
        // A direct room between bob and carol, with carol already joined, is where the transferred
        // call goes.
        HomeServerStandIn.createRoom(TwoUserRoom.BOB, emptyList(), listOf(CAROL), isDirect = true)
                .also { HomeServerStandIn.setMembership(it, CAROL, CAROL, Membership.JOIN) }

        launcher.step("tap:#moreIcon")
        launcher.step("tap:Transfer")
        // The type step fills the field whose hint reads "User ID, e.g. @name:server" with carol's
        // id.
        launcher.step("type:User ID, e.g. @name:server=$CAROL")
        // The first Transfer tap picked the row in the sheet; this second one confirms the chosen
        // user.
        launcher.step("tap:Transfer")
        // Bob's device calls carol; she answers: they are connected, and this side has left bob's call.
        room.launcher.waitFor { carolCalls.getCurrentCall()?.mxCall?.state == CallState.LocalRinging }
        carolCalls.acceptCall(carolCalls.getCurrentCall()!!.callId)
        room.launcher.waitFor { bobCalls.getCurrentCall()?.mxCall?.state == CallState.Connected }
        // Bob's current call is now the new one, and its other party is carol.
        assertEquals(CAROL, bobCalls.getCurrentCall()!!.mxCall.opponentUserId)
        // The original call has ended, and its screen on this device is finishing.
        assertTrue(firstCall.mxCall.state is CallState.Ended && callScreen.isFinishing)
    }
}

/**
 * Carol's user id on the same server as bob; she signs in as a third account in the transfer test.
 */
private const val CAROL = "@carol:localhost"
