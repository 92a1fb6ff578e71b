package im.vector.app.features.home.room.detail.composer

import android.content.Context
import android.media.MediaRecorder
import java.io.File
import java.util.UUID
import javax.inject.Inject

/**
 * Records the composer's voice messages from the microphone into the cache folder.
 */
class AudioMessageHelper @Inject constructor(
        private val context: Context,
) {

    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null

    /** Starts a new recording, dropping one still running. */
    fun startRecording() {
        cancelRecording()
        val file = File(context.cacheDir, "voice_message_${UUID.randomUUID()}.m4a").apply { createNewFile() }
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(file.absolutePath)
        }
        try {
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (failure: Exception) {
            mediaRecorder.release()
            file.delete()
            throw failure
        }
        recorder = mediaRecorder
        outputFile = file
    }

    /** Ends the recording; returns its file, or null when nothing was recording. */
    fun stopRecording(): File? {
        val mediaRecorder = recorder ?: return null
        runCatching { mediaRecorder.stop() }
        mediaRecorder.release()
        recorder = null
        return outputFile.also { outputFile = null }
    }

    /** Ends the recording and deletes what was recorded. */
    fun cancelRecording() {
        stopRecording()?.delete()
    }
}
