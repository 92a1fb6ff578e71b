// Stand-in for androidx.camera.core.CameraInfo (CameraX, not served): the camera's live zoom state.
package androidx.camera.core

import androidx.lifecycle.LiveData

interface CameraInfo {
    val zoomState: LiveData<ZoomState>
}
