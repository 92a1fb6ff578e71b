// Stand-in for androidx.camera.video.VideoRecordEvent (CameraX, not served): what a recording tells
// its listener: started, how far it has come, and its end.
package androidx.camera.video

import android.net.Uri

sealed class VideoRecordEvent(val recordingStats: RecordingStats) {
    class Start internal constructor(stats: RecordingStats) : VideoRecordEvent(stats)
    class Status internal constructor(stats: RecordingStats) : VideoRecordEvent(stats)
    class Pause internal constructor(stats: RecordingStats) : VideoRecordEvent(stats)
    class Resume internal constructor(stats: RecordingStats) : VideoRecordEvent(stats)

    class Finalize internal constructor(stats: RecordingStats, val outputResults: OutputResults, val error: Int, val cause: Throwable?) :
            VideoRecordEvent(stats) {
        fun hasError() = error != ERROR_NONE

        companion object {
            const val ERROR_NONE = 0
            const val ERROR_UNKNOWN = 1
        }
    }

    class RecordingStats internal constructor(val recordedDurationNanos: Long, val numBytesRecorded: Long)
    class OutputResults internal constructor(val outputUri: Uri)
}
