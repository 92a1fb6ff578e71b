/*
 * Records a video note through the composer's circle button and follows it to the timeline and
 * into the preview player. Native graphics mode makes bitmaps hold real pixels, so the
 * transparency of the round thumbnail can be checked. The first test goes from the recording
 * overlay to the sent event, its media bytes, its thumbnail and its playback. The second only
 * checks that the recorder shows a camera picture.
 */
package im.vector.app.features.home.room.detail.composer.voice

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import im.vector.app.R
import im.vector.app.features.home.room.detail.TwoUserRoom
import im.vector.app.features.home.room.detail.VideoNotePreviewDialogFragment
import im.vector.app.features.home.room.detail.composer.MessageComposerViewModel
import im.vector.app.start.DeviceStandIn
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoNoteTest {

    @Test
    fun circleButtonRecordsAVideoNoteThatThePreviewPlays() {
        val launcher = Launcher.start()
        val room = TwoUserRoom(launcher, "Film club")
        val screen = room.open()

        launcher.step("tap:#composerQuickCircleButton")
        // The overlay is a child of the room screen, not of the activity.
        val overlay = screen.childFragmentManager.fragments.filterIsInstance<VideoNoteRecorderOverlayFragment>().single()
        val ring = overlay.requireView().findViewById<VideoNoteProgressRingView>(R.id.progressRing)
        // progress is a fraction of a 60-second limit. For example, 0.0167 × 60 000 ≈ 1 000 ms, so
        // at least a second is recorded before sending.
        room.launcher.waitFor { ring.progress * 60_000 >= 1_000 }
        launcher.step("tap:#sendButton")

        // The video note is found by the flag that MessageComposerViewModel puts in its content.
        fun videoNote() = HomeServerStandIn.timeline(room.roomId).lastOrNull { it.content?.get(MessageComposerViewModel.VIDEO_NOTE_KEY) == true }
        room.launcher.waitFor { videoNote() != null }
        // Sending closes the overlay.
        assertTrue(screen.childFragmentManager.fragments.none { it is VideoNoteRecorderOverlayFragment })
        val content = videoNote()!!.content!!
        assertEquals("m.video", content["msgtype"])
        // Motion-JPEG frames of the camera stand-in: more than a second's worth.
        val media = HomeServerStandIn.media(content["url"] as String)!!.file.readBytes()
        // Bytes 8 to 11 of a RIFF file name its form, and "AVI " is the video container.
        assertEquals("AVI ", String(media, 8, 4))
        // Offset 48 holds the AVI main header's total frame count, little-endian. At least 15
        // frames are required.
        assertTrue(ByteBuffer.wrap(media, 48, 4).order(ByteOrder.LITTLE_ENDIAN).int >= 15)

        // Its first frame is its thumbnail: the timeline shows it round, clear outside the circle.
        assertTrue((content["info"] as Map<*, *>)["thumbnail_url"] is String)
        val thumbnail = launcher.find("#messageThumbnailView") as ImageView
        room.launcher.waitFor { thumbnail.drawable is BitmapDrawable }
        val frame = (thumbnail.drawable as BitmapDrawable).bitmap
        // The corner pixel is fully transparent and the centre pixel opaque, so the frame is
        // clipped to a circle.
        assertEquals(0, Color.alpha(frame.getPixel(0, 0)))
        assertEquals(255, Color.alpha(frame.getPixel(frame.width / 2, frame.height / 2)))

        // A tap plays it in the round preview.
        launcher.step("tap:#messageThumbnailView")
        // Found by tag among the room screen's child fragments.
        val preview = screen.childFragmentManager.findFragmentByTag(VideoNotePreviewDialogFragment.TAG) as VideoNotePreviewDialogFragment
        // Prepared and playing: the progress shows how far it has played.
        val progress = preview.requireView().findViewById<CircularProgressIndicator>(R.id.videoNotePreviewProgress)
        DeviceStandIn.drawTextureViews(preview.dialog!!.window!!.decorView)
        // A determinate progress out of 10 000 that has moved past zero shows playback has
        // started.
        room.launcher.waitFor { !progress.isIndeterminate && progress.max == 10_000 && progress.progress > 0 }
    }

    @Test
    fun theRecorderShowsTheCameraPicture() {
        val launcher = Launcher.start()
        TwoUserRoom(launcher, "Film club").open()

        launcher.step("tap:#composerQuickCircleButton")
        val preview = launcher.find("#previewView")
        // Waits until the preview is laid out with a height and has a bitmap as its background.
        launcher.waitFor { preview.background is BitmapDrawable && preview.height > 0 }
    }
}
