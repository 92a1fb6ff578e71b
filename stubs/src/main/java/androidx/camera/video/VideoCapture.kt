// Stand-in for androidx.camera.video.VideoCapture (CameraX, not served): the use case that hands the
// bound camera's frames to its output.
package androidx.camera.video

import androidx.camera.core.UseCase

class VideoCapture<T : VideoOutput> private constructor(val output: T) : UseCase() {
    companion object {
        @JvmStatic
        fun <T : VideoOutput> withOutput(videoOutput: T): VideoCapture<T> =
                VideoCapture(videoOutput).also { (videoOutput as? Recorder)?.capture = it }
    }
}
