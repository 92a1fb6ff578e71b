// Stand-in for androidx.camera.core.CameraControl (CameraX, not served): sets the zoom ratio.
package androidx.camera.core

import com.google.common.util.concurrent.ListenableFuture

interface CameraControl {
    fun setZoomRatio(ratio: Float): ListenableFuture<Void?>
}
