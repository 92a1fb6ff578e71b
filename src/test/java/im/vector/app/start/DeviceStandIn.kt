// Stands in for the device's microphone and media decoder under Robolectric (the Android host),
// whose AudioRecord reads silence at once and whose MediaPlayer plays only sources it is told about.
package im.vector.app.start

import android.media.AudioRecord
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin

object DeviceStandIn {

    /** Sets the host's microphone and media decoder up for the started program. */
    fun install() {
        ShadowAudioRecord.setSourceProvider { audioRecord -> Microphone(audioRecord) }
        ShadowMediaPlayer.setMediaInfoProvider { source -> durationMillis(path(source))?.let { ShadowMediaPlayer.MediaInfo(it, 0) } }
    }

    /** A microphone that hears a 440 Hz tone and delivers it at the pace it is spoken. */
    private class Microphone(private val audioRecord: AudioRecord) : ShadowAudioRecord.AudioRecordSource {
        private val startMillis = System.currentTimeMillis()
        private var samplesRead = 0L

        override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
            val rate = audioRecord.sampleRate
            val due = startMillis + (samplesRead + sizeInShorts) * 1000 / rate
            (due - System.currentTimeMillis()).takeIf { it > 0 }?.let { Thread.sleep(it) }
            for (i in 0 until sizeInShorts) {
                audioData[offsetInShorts + i] = (sin(2 * PI * 440 * (samplesRead + i) / rate) * Short.MAX_VALUE / 4).toInt().toShort()
            }
            samplesRead += sizeInShorts
            return sizeInShorts
        }
    }

    private fun path(source: DataSource): String =
            DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String

    /** The length of a WAV file, from its header; null for what the decoder can't read. */
    private fun durationMillis(path: String): Int? {
        val file = File(path.removePrefix("file://"))
        if (!file.isFile || file.length() < 44) return null
        val header = ByteArray(44).also { RandomAccessFile(file, "r").use { f -> f.readFully(it) } }
        val buffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN)
        if (String(header, 0, 4) != "RIFF" || String(header, 8, 4) != "WAVE") return null
        val byteRate = buffer.getInt(28)
        return if (byteRate > 0) (buffer.getInt(40).toLong() * 1000 / byteRate).toInt() else null
    }
}
