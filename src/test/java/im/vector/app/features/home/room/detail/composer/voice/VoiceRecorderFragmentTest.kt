/*
 * Records voice messages with the composer's mic button and checks what is sent. One test holds
 * the button for 1.5 seconds and inspects the WAV upload. The other slides the button up to lock
 * the recording and plays and pauses it through the room screen's AudioMessagePlaybackTracker. It
 * then sends the recording and checks that the duration covers recording time only.
 */
package im.vector.app.features.home.room.detail.composer.voice

import im.vector.app.features.home.room.detail.TwoUserRoom
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VoiceRecorderFragmentTest {

    @Test
    fun holdingTheMicRecordsAndSendsAVoiceMessage() {
        val launcher = Launcher.start()
        val room = TwoUserRoom(launcher, "Choir")
        room.open()

        // Holding the mic for 1500 ms records, and releasing it sends.
        launcher.step("hold:#voiceMessageMicButton=1500")
        fun voiceMessage() = HomeServerStandIn.timeline(room.roomId).lastOrNull { it.content?.get("msgtype") == "m.audio" }
        room.launcher.waitFor { voiceMessage() != null }

        val content = voiceMessage()!!.content!!
        val info = content["info"] as Map<*, *>
        assertEquals("audio/wav", info["mimetype"])
        // What the microphone heard for about a second and a half, 16-bit samples at 16 kHz.
        val media = HomeServerStandIn.media(content["url"] as String)!!.file.readBytes()
        assertEquals("RIFF", String(media, 0, 4))
        // After the 44-byte WAV header come 2 bytes per sample at 16 000 samples a second, or 32
        // 000 bytes a second. So 1.5 s is 48 000 bytes, and the range allows 1.25 to 1.75 s.
        assertTrue("${media.size}", media.size - 44 in 40_000..56_000)
        // The duration is in milliseconds, around the 1500 ms hold.
        assertTrue((info["duration"] as Number).toLong() in 1_300..2_500)
    }

    @Test
    fun aLockedVoiceMessagePlaysAndPausesBeforeItIsSent() {
        val launcher = Launcher.start()
        val room = TwoUserRoom(launcher, "Choir")
        val tracker = room.open().audioMessagePlaybackTracker
        // The recording under review is tracked under the fixed RECORDING_ID.
        fun playback() = tracker.getPlaybackState(AudioMessagePlaybackTracker.RECORDING_ID)

        // Slid up, the recording goes on without the finger.
        launcher.step("drag:#voiceMessageMicButton=-100")
        launcher.step("wait:1500")
        // Locked, the recorder is one bar: the lock, play, delete and send side by side.
        val bar = listOf("#voiceMessageLockImage", "#voicePlaybackControlButton", "#voiceMessageDeletePlayback", "#voiceMessageSendButton")
                .map { id -> IntArray(2).also { launcher.find(id).getLocationOnScreen(it) } }
        // All four views share one top edge.
        assertEquals(1, bar.map { it[1] }.distinct().size)
        // Left edges rise strictly in the listed order. Any two equal edges would shorten the
        // distinct list and fail the check.
        assertEquals(bar.map { it[0] }.distinct().sorted(), bar.map { it[0] })
        launcher.step("tap:#voicePlaybackControlButton")
        launcher.waitFor { playback() is AudioMessagePlaybackTracker.State.Playing }
        launcher.step("tap:#voicePlaybackControlButton")
        launcher.waitFor { playback() is AudioMessagePlaybackTracker.State.Paused }
        // Extra waiting while paused must not lengthen the sent duration.
        launcher.step("wait:1500")
        launcher.step("tap:#voiceMessageSendButton")

        fun voiceMessage() = HomeServerStandIn.timeline(room.roomId).lastOrNull { it.content?.get("msgtype") == "m.audio" }
        launcher.waitFor { voiceMessage() != null }
        // As long as it was recorded, not until it was sent.
        val info = voiceMessage()!!.content!!["info"] as Map<*, *>
        assertTrue("$info", (info["duration"] as Number).toLong() in 1_300..2_500)
        // Sending ends playback of the recording.
        assertTrue(playback() is AudioMessagePlaybackTracker.State.Idle)
    }
}
