/*
 * Turns a pinch gesture into a zoom change on the fragment's bound CameraX camera, held within the
 * zoom range the camera reports.
 */
package im.vector.app.features.home.room.detail.composer.voice

import android.view.ScaleGestureDetector

import kotlin.ranges.coerceIn

/**
 * Pinch-to-zoom listener for CameraX.
 * Reads CameraInfo.zoomState to clamp within device-reported range and routes through
 * [VideoNoteRecorderOverlayFragment.applyZoom].
 */
internal class PinchToZoomListener(
    private val fragment: VideoNoteRecorderOverlayFragment,
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Returning false when no camera or zoom state is ready leaves the gesture unhandled, so
        // the detector keeps adding up movement until a later call succeeds.
        val camera = fragment.camera ?: return false
        val zoomState = camera.cameraInfo.zoomState.value ?: return false
        // For example, a ratio of 2.0 times a scale factor of 1.5 gives 3.0, which becomes 2.5 if
        // maxZoomRatio is 2.5.
        val targetRatio = (zoomState.zoomRatio * detector.scaleFactor)
            .coerceIn(zoomState.minZoomRatio, zoomState.maxZoomRatio)
        fragment.applyZoom(targetRatio, true)
        return true
    }
}
