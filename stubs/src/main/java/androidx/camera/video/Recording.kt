// Stand-in for androidx.camera.video.Recording (CameraX, not served): a running recording. A thread
// takes the bound camera's picture FRAME_RATE times a second (none while paused), JPEG-compresses it
// and writes it as one frame of a Motion-JPEG AVI file; stop() closes the file and reports its end.
package androidx.camera.video

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.util.Consumer
import java.io.ByteArrayOutputStream
import java.io.RandomAccessFile
import java.util.concurrent.Executor

class Recording internal constructor(
        private val recorder: Recorder,
        private val options: FileOutputOptions,
        private val executor: Executor,
        private val listener: Consumer<VideoRecordEvent>,
) : AutoCloseable {
    @Volatile private var stopped = false
    @Volatile private var paused = false
    private var frames = 0
    private var bytes = 0L
    private val index = ArrayList<Pair<Int, Int>>() // offset in 'movi', size
    private var thread: Thread? = null

    internal fun begin() {
        val source = recorder.capture?.frameSource
        thread = Thread {
            var failure: Throwable? = null
            try {
                RandomAccessFile(options.file, "rw").use { out -> record(out, source ?: error("The video capture is not bound to a camera")) }
            } catch (e: Throwable) {
                failure = e
            }
            // Any failure gives ERROR_UNKNOWN here, whereas CameraX reports separate Finalize
            // error codes for causes such as insufficient storage.
            val error = if (failure == null) VideoRecordEvent.Finalize.ERROR_NONE else VideoRecordEvent.Finalize.ERROR_UNKNOWN
            executor.execute { listener.accept(VideoRecordEvent.Finalize(stats(), VideoRecordEvent.OutputResults(Uri.fromFile(options.file)), error, failure)) }
        }.apply { start() }
        executor.execute { listener.accept(VideoRecordEvent.Start(stats())) }
    }

    fun pause() {
        paused = true
        executor.execute { listener.accept(VideoRecordEvent.Pause(stats())) }
    }

    fun resume() {
        paused = false
        executor.execute { listener.accept(VideoRecordEvent.Resume(stats())) }
    }

    fun stop() {
        stopped = true
    }

    override fun close() = stop()

    private fun stats() = VideoRecordEvent.RecordingStats(frames * FRAME_NANOS, bytes)

    /**
     * Writes a silent Motion-JPEG AVI file, one JPEG frame per tick, whereas CameraX encodes the
     * video (and the audio, when enabled) into an MPEG-4 file.
     */
    private fun record(out: RandomAccessFile, source: (Long) -> Bitmap) {
        out.setLength(0)
        out.write(ByteArray(HEADER_SIZE))
        var next = System.nanoTime()
        while (!stopped) {
            next += FRAME_NANOS
            (next - System.nanoTime()).takeIf { it > 0 }?.let { Thread.sleep(it / 1_000_000, (it % 1_000_000).toInt()) }
            if (paused || stopped) continue
            val jpeg = ByteArrayOutputStream().also { source(frames * FRAME_NANOS).compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
            index += (out.filePointer - MOVI_FOURCC_OFFSET).toInt() to jpeg.size
            out.write(chunk("00dc", jpeg))
            frames++
            bytes = out.length()
            executor.execute { listener.accept(VideoRecordEvent.Status(stats())) }
        }
        val moviEnd = out.filePointer
        out.write(chunk("idx1", index.flatMap { (offset, size) -> listOf("00dc".fourcc(), 0x10, offset, size) }.toLeBytes()))
        val end = out.filePointer
        out.seek(0)
        out.write(header(end.toInt(), (moviEnd - MOVI_FOURCC_OFFSET).toInt()))
        bytes = end
    }

    /** RIFF 'AVI ' with its header list (one Motion-JPEG stream) and the start of the 'movi' list. */
    private fun header(fileSize: Int, moviSize: Int): ByteArray {
        val size = FRAME_SIZE
        // The AVI header always declares 240x240 frames at 15 a second, whatever size the bitmaps
        // have, whereas CameraX takes the resolution from the Recorder's quality selector.
        val avih = listOf((FRAME_NANOS / 1000).toInt(), 0, 0, 0x10, frames, 0, 1, 0, size, size, 0, 0, 0, 0).toLeBytes()
        val strh = "vids".toByteArray() + "MJPG".toByteArray() + listOf(0, 0, 0, 1, FRAME_RATE, 0, frames, 0, -1, 0).toLeBytes() +
                listOf(0, size or (size shl 16)).toLeBytes()
        val strf = listOf(40, size, size, 1 or (24 shl 16), "MJPG".fourcc(), size * size * 3, 0, 0, 0, 0).toLeBytes()
        val strl = list("strl", chunk("strh", strh) + chunk("strf", strf))
        val hdrl = list("hdrl", chunk("avih", avih) + strl)
        return "RIFF".toByteArray() + listOf(fileSize - 8).toLeBytes() + "AVI ".toByteArray() + hdrl +
                "LIST".toByteArray() + listOf(moviSize).toLeBytes() + "movi".toByteArray()
    }

    private fun list(type: String, content: ByteArray) = "LIST".toByteArray() + listOf(content.size + 4).toLeBytes() + type.toByteArray() + content

    private fun chunk(id: String, data: ByteArray) =
            id.toByteArray() + listOf(data.size).toLeBytes() + data + if (data.size % 2 == 1) byteArrayOf(0) else byteArrayOf()

    private fun String.fourcc() = toByteArray().foldIndexed(0) { i, acc, b -> acc or ((b.toInt() and 0xff) shl (8 * i)) }

    private fun List<Int>.toLeBytes() = ByteArray(size * 4) { i -> (this[i / 4] shr (8 * (i % 4))).toByte() }

    private companion object {
        const val FRAME_RATE = 15
        const val FRAME_NANOS = 1_000_000_000L / FRAME_RATE
        const val FRAME_SIZE = 240
        // RIFF header (12) + hdrl list (8 + 4 + avih 64 + strl (12 + strh 64 + strf 48)) + 'LIST' size.
        const val HEADER_SIZE = 12 + 12 + 64 + 12 + 64 + 48 + 12
        const val MOVI_FOURCC_OFFSET = HEADER_SIZE - 4L
    }
}
