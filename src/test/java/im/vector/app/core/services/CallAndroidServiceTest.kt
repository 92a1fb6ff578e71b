/*
 * Checks the ringtone of an incoming voice call. Bob sends a call invite into a direct room, the
 * test waits for the incoming-call text on screen, and then it reads the ringtone off the running
 * call service. With the default setting the ringtone plays until the accept control is tapped.
 * With the preference stored as an empty string, no ringtone is created at all.
 */
package im.vector.app.core.services

import androidx.preference.PreferenceManager
import im.vector.app.R
import im.vector.app.core.utils.RingtoneUtils
import im.vector.app.features.home.room.detail.TwoUserRoom
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallAndroidServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Bob calls me: the call screen rings and the call service the call manager started. */
    private fun incomingCall(launcher: Launcher): CallAndroidService {
        val room = TwoUserRoom(launcher, "Bob", isDirect = true)
        HomeServerStandIn.sendEvent(room.roomId, TwoUserRoom.BOB, EventType.CALL_INVITE,
                mapOf("call_id" to "call-1", "offer" to mapOf("type" to "offer", "sdp" to "m=audio")))
        launcher.waitFor { app.getString(R.string.call_incoming_voice) in launcher.texts() }
        // getValue throws if the call service was never started, so a missing service fails here
        // rather than at the ringtone check.
        return launcher.services.getValue(CallAndroidService::class.java.name).get() as CallAndroidService
    }

    @Test
    fun anIncomingCallRingsWithTheDefaultRingtoneUntilAnswered() {
        val launcher = Launcher.start()
        val ringtone = incomingCall(launcher).ringtone!!
        assertTrue(ringtone.isPlaying)
        // Tapping the view with this id answers the call, which must stop the same ringtone
        // object.
        launcher.step("tap:#ringingControlAccept")
        assertFalse(ringtone.isPlaying)
    }

    @Test
    fun anIncomingCallRingsNotWithSilentChosen() {
        val launcher = Launcher.start()
        // Silent, as the Calls page keeps it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(RingtoneUtils.CALL_RINGTONE_PREFERENCE_KEY, "").commit()
        assertNull(incomingCall(launcher).ringtone)
    }
}
