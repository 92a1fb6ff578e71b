/*
 * Checks that the video-note recorder overlay offers one zoom chip per back camera and zooms the
 * bound camera when a chip is tapped. addCamera registers cameras with the shadowed CameraManager
 * before the overlay is created, so their focal lengths and sensor sizes are in place when it
 * starts. The overlay is hosted in a bare FragmentActivity given the app theme. It is committed at
 * once so its view exists for the checks.
 */
package im.vector.app.features.home.room.detail.composer.voice

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.SizeF
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import im.vector.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class VideoNoteRecorderOverlayFragmentTest {

    /**
     * Each camera gets one focal length, a sensor size and a maximum digital zoom of 8.
     */
    private fun addCamera(id: String, facing: Int, focalLengthMm: Float, sensor: SizeF) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, facing)
            set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, floatArrayOf(focalLengthMm))
            set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, sensor)
            set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 8f)
        }
        val manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        shadowOf(manager).addCamera(id, characteristics)
    }

    @Test
    fun overlayOffersOnePresetPerBackLens() {
        // A phone with a 26 mm main camera, a 13 mm ultra-wide, a 77 mm tele and a front camera
        // (sensor diagonal 7.06 mm for each, so focal length x 6.13 is the 35 mm equivalent).
        val sensor = SizeF(5.65f, 4.24f)
        // 26 / 6.13 ≈ 4.24 mm actual focal length. This camera is the reference for the 1x chip.
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, 26f / 6.13f, sensor)
        // Front-facing, so it must not get a chip.
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT, 24f / 6.13f, sensor)
        addCamera("2", CameraCharacteristics.LENS_FACING_BACK, 13f / 6.13f, sensor)
        addCamera("3", CameraCharacteristics.LENS_FACING_BACK, 77f / 6.13f, sensor)

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup so the overlay's views inflate with the app's styles.
        controller.get().setTheme(R.style.Theme_UniTalk)
        val activity = controller.setup().get()
        val fragment = VideoNoteRecorderOverlayFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val chips = fragment.requireView().findViewById<android.widget.LinearLayout>(R.id.cameraPill)
                .children.map { (it as TextView).text.toString() }.toList()
        // 13/26 gives 0.5x, 26/26 gives 1x, and 77/26 ≈ 2.96 rounds to 3x, in that order.
        assertEquals(listOf("0.5x", "1x", "3x"), chips)
        // Sorted so that the order of the presets is not part of the check. Front camera "1" is
        // absent.
        assertEquals(listOf("0", "2", "3"), fragment.backLensPresets.map { it.logicalCameraId }.sorted())

        // Tapping the tele chip zooms the bound camera to its ratio.
        fragment.requireView().findViewById<android.widget.LinearLayout>(R.id.cameraPill).getChildAt(2).performClick()
        // 77/26 ≈ 2.96, matched within 0.01.
        assertEquals(77f / 26f, fragment.camera!!.cameraInfo.zoomState.value!!.zoomRatio, 0.01f)
        // Leaving cancels the recording that the overlay started.
        controller.pause().stop().destroy()
    }
}
