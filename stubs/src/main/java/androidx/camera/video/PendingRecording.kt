// Stand-in for androidx.camera.video.PendingRecording (CameraX, not served): a recording set up and
// not yet started.
package androidx.camera.video

import androidx.core.util.Consumer
import java.util.concurrent.Executor

class PendingRecording internal constructor(private val recorder: Recorder, private val options: FileOutputOptions) {
    /** Starts recording; [listener] hears the recording's events on [listenerExecutor]. */
    fun start(listenerExecutor: Executor, listener: Consumer<VideoRecordEvent>): Recording =
            Recording(recorder, options, listenerExecutor, listener).also { it.begin() }
}
