// Stand-in for androidx.camera.video.VideoOutput (CameraX, not served): where a VideoCapture's frames go.
package androidx.camera.video

interface VideoOutput
