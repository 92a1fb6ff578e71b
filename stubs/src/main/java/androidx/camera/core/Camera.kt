// Stand-in for androidx.camera.core.Camera (CameraX, not served): the bound camera's info and
// control, the members the project calls.
package androidx.camera.core

interface Camera {
    val cameraInfo: CameraInfo
    val cameraControl: CameraControl
}
