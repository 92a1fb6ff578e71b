// Stand-in for androidx.camera.video.Recorder (CameraX, not served): records the frames of the camera
// its VideoCapture is bound to (the camera stand-in draws them; there is no device) into the output
// file as Motion-JPEG in an AVI container, at a steady frame rate, with no sound.
package androidx.camera.video

import android.content.Context

class Recorder private constructor() : VideoOutput {
    internal var capture: VideoCapture<*>? = null

    class Builder {
        fun build() = Recorder()
    }

    fun prepareRecording(context: Context, fileOutputOptions: FileOutputOptions) = PendingRecording(this, fileOutputOptions)
}
