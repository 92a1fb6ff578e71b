// Stands in for the device's cameras, microphone, media decoder, GPS, accelerometer and document
// picker under Robolectric (the Android host), which has no camera, whose AudioRecord reads silence
// at once, whose MediaPlayer plays only sources it is told about (its MediaMetadataRetriever reads
// only frames it is told about), whose location providers have no fix, which has no sensor and whose
// content requests no app answers.
package im.vector.app.start

import android.Manifest
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.SystemClock
import android.provider.OpenableColumns
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaMetadataRetriever
import android.provider.Settings
import android.util.SizeF
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.RandomAccessFile
import java.net.URLConnection
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin

object DeviceStandIn {

    /** Sets the host's cameras, microphone, media decoder, GPS, accelerometer and documents up for the started program. */
    fun install() {
        val cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        listOf(CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT).forEachIndexed { id, facing ->
            if ("$id" in cameras.cameraIdList) return@forEachIndexed // installed by an earlier start of this test
            // A phone camera: 4.2 mm lens on a 5.6 x 4.2 mm sensor (26 mm equivalent).
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(characteristics).apply {
                set(CameraCharacteristics.LENS_FACING, facing)
                set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, floatArrayOf(4.24f))
                set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, SizeF(5.65f, 4.24f))
                set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 8f)
            }
            shadowOf(cameras).addCamera("$id", characteristics)
        }
        ShadowAudioRecord.setSourceProvider { audioRecord -> Microphone(audioRecord) }
        // The device's default ringtone plays for 3 s, its ringer volume up.
        RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            (durationMillis(path(source)) ?: 3000.takeIf { path(source) == Settings.System.DEFAULT_RINGTONE_URI.toString() })?.let { ShadowMediaPlayer.MediaInfo(it, 0) }
        }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        if (locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) == null) gpsFix(locationManager)
        gps
        val sensors = app.getSystemService(SensorManager::class.java)
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        Robolectric.setupContentProvider(Documents::class.java, DOCUMENTS)
    }

    private const val DOCUMENTS = "com.android.externalstorage.documents"

    /**
     * The content URI under which the device's picker hands [file] to the app. Its content is read as a stream (the host
     * hands out no file descriptor of a file).
     */
    fun documentUri(file: File): Uri = Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(DOCUMENTS).path(file.absolutePath).build()
            .also { shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(it) { file.inputStream() } }

    /** The accelerometer reads [x] m/s² sideways, the device lying flat (gravity on z). */
    fun accelerate(x: Float) {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(x, 0f, SensorManager.GRAVITY_EARTH))
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build())
    }

    /** The device's documents as its picker hands them out: each file's name, size and type, read only. */
    class Documents : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            val file = File(uri.path!!)
            val columns = projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
            return MatrixCursor(columns).apply {
                addRow(columns.map { if (it == OpenableColumns.DISPLAY_NAME) file.name else if (it == OpenableColumns.SIZE) file.length() else null })
            }
        }

        override fun getType(uri: Uri): String = URLConnection.guessContentTypeFromName(uri.lastPathSegment) ?: "application/octet-stream"

        override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException("read only")

        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = throw UnsupportedOperationException("read only")

        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = throw UnsupportedOperationException("read only")
    }

    /** A GPS walking east from Westminster at about 7 m a second, in real time: a fix a second while the app listens. */
    private val gps: Thread by lazy {
        Thread {
            val main = Handler(Looper.getMainLooper())
            while (true) {
                Thread.sleep(1000)
                val received = System.nanoTime()
                val receivedAt = System.currentTimeMillis()
                main.post {
                    // Between tests there is no application.
                    val locationManager = RuntimeEnvironment.getApplication()?.getSystemService(LocationManager::class.java) ?: return@post
                    if (shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty()) gpsFix(locationManager, received, receivedAt)
                }
            }
        }.apply { isDaemon = true; start() }
    }

    /**
     * A fix received at [received] (real time, in nanoseconds: the receiver's elapsed-realtime clock, which spaces the fixes)
     * and [receivedAt] (wall-clock time, which places it): a fix a second is a new place, also when the main looper runs two at once.
     */
    private fun gpsFix(locationManager: LocationManager, received: Long = System.nanoTime(), receivedAt: Long = System.currentTimeMillis()) = shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        time = receivedAt
        elapsedRealtimeNanos = received
        latitude = 51.5007
        longitude = -0.1246 + (time / 1000 % 3600) * 0.0001
        accuracy = 5f
    })

    /**
     * What the display does when it first draws a window: each texture view under [root] gets its
     * surface (Robolectric draws no window through the GPU, so none gets one by itself).
     */
    fun drawTextureViews(root: View) {
        if (root is TextureView && !root.isAvailable) {
            val surface = SurfaceTexture(false)
            root.setSurfaceTexture(surface)
            root.surfaceTextureListener?.onSurfaceTextureAvailable(surface, root.width, root.height)
        }
        if (root is ViewGroup) (0 until root.childCount).forEach { drawTextureViews(root.getChildAt(it)) }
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

    /** The length of a WAV or AVI file, from its header; null for what the decoder can't read. */
    fun durationMillis(path: String): Int? {
        val file = File(path.removePrefix("file://"))
        if (!file.isFile || file.length() < 56) return null
        val header = ByteArray(56).also { RandomAccessFile(file, "r").use { f -> f.readFully(it) } }
        val buffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN)
        if (String(header, 0, 4) != "RIFF") return null
        return when (String(header, 8, 4)) {
            // Bytes of samples over bytes a second.
            "WAVE" -> buffer.getInt(28).takeIf { it > 0 }?.let { (buffer.getInt(40).toLong() * 1000 / it).toInt() }
            // Frames times microseconds a frame.
            "AVI " -> (buffer.getInt(48).toLong() * buffer.getInt(32) / 1000).toInt()
            else -> null
        }
    }
}

/**
 * The device's video frame decoder (named in robolectric.properties): a Motion-JPEG AVI file's frame is
 * its first JPEG, and a WAV or AVI file's duration its header's, where Robolectric's retriever has none.
 */
@Implements(MediaMetadataRetriever::class)
class DeviceFrameRetriever : ShadowMediaMetadataRetriever() {
    private var path: String? = null

    @Implementation
    override fun setDataSource(path: String) {
        this.path = path
        super.setDataSource(path)
    }

    /** A file's URI or the device's documents' (which name the file by their path). */
    @Implementation
    override fun setDataSource(context: Context, uri: Uri) {
        path = uri.path
        super.setDataSource(context, uri)
    }

    @Implementation
    override fun extractMetadata(keyCode: Int): String? = super.extractMetadata(keyCode)
            ?: path?.takeIf { keyCode == MediaMetadataRetriever.METADATA_KEY_DURATION }?.let { DeviceStandIn.durationMillis(it)?.toString() }

    @Implementation
    override fun getFrameAtTime(timeUs: Long, option: Int): Bitmap? = super.getFrameAtTime(timeUs, option) ?: path?.let { firstFrame(File(it)) }

    private fun firstFrame(file: File): Bitmap? {
        if (!file.isFile) return null
        val bytes = file.readBytes()
        if (bytes.size < 12 || String(bytes, 8, 4) != "AVI ") return null
        // The first chunk of the 'movi' list: '00dc', its size, the JPEG.
        val text = String(bytes, Charsets.ISO_8859_1)
        val chunk = text.indexOf("00dc", text.indexOf("movi")).takeIf { it > 0 } ?: return null
        val size = ByteBuffer.wrap(bytes, chunk + 4, 4).order(ByteOrder.LITTLE_ENDIAN).int
        return BitmapFactory.decodeByteArray(bytes, chunk + 8, size)
    }
}
