package im.vector.app.features.home.room.detail.composer

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import javax.inject.Inject
import kotlin.math.abs

/**
 * Records the composer's voice messages from the microphone into the cache folder, as 16-bit
 * mono PCM in a WAV file, with the peak amplitude of each read for the waveform; plays the
 * recording back before it is sent.
 */
class AudioMessageHelper @Inject constructor(
        private val context: Context,
        private val playbackTracker: AudioMessagePlaybackTracker,
) {

    private var recorder: AudioRecord? = null
    private var recordingThread: Thread? = null
    private var outputFile: File? = null
    private val amplitudes = mutableListOf<Int>()

    /** Whether the microphone is recording. */
    val isRecording: Boolean get() = recorder != null

    /** Starts a new recording, dropping one still running. */
    @SuppressLint("MissingPermission")
    fun startRecording() {
        cancelRecording()
        val file = File(context.cacheDir, "voice_message_${UUID.randomUUID()}.wav")
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
                .coerceAtLeast(SAMPLE_RATE / 10 * 2)
        val audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
        try {
            audioRecord.startRecording()
        } catch (failure: Exception) {
            audioRecord.release()
            throw failure
        }
        recorder = audioRecord
        outputFile = file
        amplitudes.clear()
        recordingThread = Thread { writeWav(audioRecord, file, bufferSize / 2) }.apply { start() }
    }

    /** Ends the recording and its playback; returns its file, or null when nothing was recorded. */
    fun stopRecording(): File? {
        val playback = playbackTracker.getPlaybackState(AudioMessagePlaybackTracker.RECORDING_ID)
        if (playback is AudioMessagePlaybackTracker.State.Playing || playback is AudioMessagePlaybackTracker.State.Paused) playbackTracker.stopPlayback()
        endRecording()
        return outputFile.also { outputFile = null }
    }

    /**
     * Ends the recording, keeping its file, and plays it as [AudioMessagePlaybackTracker.RECORDING_ID];
     * pauses or resumes it on the next calls.
     */
    fun startOrPausePlayback() {
        val file = outputFile ?: return
        endRecording()
        playbackTracker.startOrPausePlayback(AudioMessagePlaybackTracker.RECORDING_ID, file)
    }

    /** The peak amplitude (0..32767) of each read of the recording, once it has ended. */
    fun amplitudes(): List<Int> = if (isRecording) emptyList() else amplitudes.toList()

    private fun endRecording() {
        val audioRecord = recorder ?: return
        runCatching { audioRecord.stop() }
        recordingThread?.join()
        audioRecord.release()
        recorder = null
        recordingThread = null
    }

    /** Ends the recording and deletes what was recorded. */
    fun cancelRecording() {
        stopRecording()?.delete()
    }

    /** Writes what [audioRecord] reads into [file] until it stops, then the WAV header before it. */
    private fun writeWav(audioRecord: AudioRecord, file: File, samplesPerRead: Int) {
        RandomAccessFile(file, "rw").use { out ->
            out.setLength(0)
            out.write(ByteArray(WAV_HEADER_SIZE))
            val samples = ShortArray(samplesPerRead)
            val bytes = ByteBuffer.allocate(samplesPerRead * 2).order(ByteOrder.LITTLE_ENDIAN)
            while (audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                val read = audioRecord.read(samples, 0, samples.size)
                if (read <= 0) break
                bytes.clear()
                bytes.asShortBuffer().put(samples, 0, read)
                out.write(bytes.array(), 0, read * 2)
                amplitudes.add((0 until read).maxOf { abs(samples[it].toInt()) }.coerceAtMost(Short.MAX_VALUE.toInt()))
            }
            val dataSize = (out.length() - WAV_HEADER_SIZE).toInt()
            out.seek(0)
            out.write(wavHeader(dataSize))
        }
    }

    private fun wavHeader(dataSize: Int): ByteArray = ByteBuffer.allocate(WAV_HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
        put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort(2).putShort(16)
        put("data".toByteArray()).putInt(dataSize)
    }.array()

    private companion object {
        const val SAMPLE_RATE = 16_000
        const val WAV_HEADER_SIZE = 44
    }
}
