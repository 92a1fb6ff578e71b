// Stand-in for androidx.camera.core.ZoomState (CameraX, not served): current ratio and its range.
package androidx.camera.core

interface ZoomState {
    val zoomRatio: Float
    val minZoomRatio: Float
    val maxZoomRatio: Float
}
