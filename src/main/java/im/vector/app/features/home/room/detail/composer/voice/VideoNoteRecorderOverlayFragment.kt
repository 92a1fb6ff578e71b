package im.vector.app.features.home.room.detail.composer.voice

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import im.vector.app.R
import im.vector.app.databinding.FragmentVideoNoteRecorderOverlayBinding
import im.vector.app.features.analytics.errors.ErrorTracker
import im.vector.app.features.home.room.detail.TimelineFragment
import im.vector.app.features.home.room.detail.composer.MessageComposerAction
import im.vector.app.features.home.room.detail.composer.MessageComposerViewModel
import timber.log.Timber
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Full-screen overlay that records a round video note from the camera as soon as it opens: the
 * back lens presets (ultra-wide, main, tele) as chips in the camera pill, pinch-to-zoom and the
 * zoom slider, the recorded time on the progress ring; send sends it to the room through the
 * room screen's composer, cancel drops it.
 */
class VideoNoteRecorderOverlayFragment : Hilt_VideoNoteRecorderOverlayFragment() {

    @Inject lateinit var errorTracker: ErrorTracker

    /** The composer's view model of the room screen this overlay is shown over. */
    private val messageComposerViewModel: MessageComposerViewModel get() = (requireParentFragment() as TimelineFragment).messageComposerViewModel

    /**
     * One camera as camera2 reports it: a top-level camera ([physicalCameraId] null, [cameraId] ==
     * [logicalCameraId]) or a physical lens behind a logical multi-camera.
     */
    data class CameraDescriptor(
            val cameraId: String,
            val logicalCameraId: String,
            val physicalCameraId: String?,
            val lensFacing: Int,
            val equivalent35Mm: Float,
            val sensorAreaMm2: Float,
            val minimumFocusDistance: Float,
            val availablePhysicalCameraIds: Set<String>,
    )

    /**
     * A lens the user can pick: [displayZoomFactor] is what the chip shows (0.5, 1, 2...), and
     * [selectionZoomRatio] the zoom ratio that selects it on its logical camera.
     */
    data class CameraLensPreset(
            val label: String,
            val logicalCameraId: String,
            val physicalCameraId: String?,
            val selectionZoomRatio: Float,
            val displayZoomFactor: Float,
    )

    private var _views: FragmentVideoNoteRecorderOverlayBinding? = null
    private val views get() = _views!!

    /** The bound camera, null until bound or when the device has none. */
    internal var camera: Camera? = null

    internal var backLensPresets: List<CameraLensPreset> = emptyList()
        private set

    private var recording: Recording? = null
    private var isPaused = false
    private var isCancelled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _views = FragmentVideoNoteRecorderOverlayBinding.inflate(inflater, container, false)
        return views.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.closeButton.setOnClickListener { cancel() }
        views.cancelButton.setOnClickListener { cancel() }
        views.sendButton.setOnClickListener { recording?.stop() }
        views.pauseButton.setOnClickListener { togglePause() }
        backLensPresets = buildEffectiveBackLensPresets(readCameraDescriptors(requireContext()))
        Timber.d("Back lens presets: ${backLensPresets.joinToString(transform = CameraLensPresetDescription)}")
        renderLensPresets()
        val videoCapture = VideoCapture.withOutput(Recorder.Builder().build())
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(views.previewView.surfaceProvider) }
        camera = runCatching {
            ProcessCameraProvider.getInstance(requireContext()).get()
                    .bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, videoCapture)
        }.onFailure { Timber.w(it, "No camera to bind") }.getOrNull()
        if (camera != null) startRecording(videoCapture)
        camera?.cameraInfo?.zoomState?.value?.let { views.zoomSliderView.setZoomRange(it.minZoomRatio, it.maxZoomRatio) }
        views.zoomSliderView.onZoomChanged = { applyZoom(it, false) }
        val scaleDetector = ScaleGestureDetector(requireContext(), PinchToZoomListener(this))
        views.previewView.setOnTouchListener { _, event -> scaleDetector.onTouchEvent(event) }
    }

    private fun renderLensPresets() {
        views.cameraPill.removeAllViews()
        backLensPresets.forEach { preset ->
            views.cameraPill.addView(TextView(requireContext()).apply {
                text = preset.label
                setOnClickListener { applyZoom(preset.selectionZoomRatio, true) }
            })
        }
    }

    /**
     * Sets the camera's zoom to [ratio] (clamped to what the camera reports). [syncSlider] moves
     * the slider too, for changes that don't come from the slider itself.
     */
    fun applyZoom(ratio: Float, syncSlider: Boolean) {
        val current = camera ?: return
        val zoomState = current.cameraInfo.zoomState.value ?: return
        val clamped = ratio.coerceIn(zoomState.minZoomRatio, zoomState.maxZoomRatio)
        current.cameraControl.setZoomRatio(clamped)
        if (syncSlider) {
            views.zoomSliderView.setZoom(clamped, animated = true)
        }
    }

    private fun startRecording(videoCapture: VideoCapture<Recorder>) {
        val file = File(requireContext().cacheDir, "video_note_${UUID.randomUUID()}.mp4")
        recording = videoCapture.output.prepareRecording(requireContext(), FileOutputOptions.Builder(file).build())
                .start(ContextCompat.getMainExecutor(requireContext())) { event -> onRecordEvent(event, file) }
    }

    private fun onRecordEvent(event: VideoRecordEvent, file: File) {
        val durationMillis = event.recordingStats.recordedDurationNanos / 1_000_000
        if (event is VideoRecordEvent.Finalize) {
            recording = null
            when {
                isCancelled -> file.delete()
                event.hasError() -> {
                    file.delete()
                    errorTracker.trackError(event.cause ?: IllegalStateException("Video note recording failed (${event.error})"))
                }
                else -> messageComposerViewModel.handle(MessageComposerAction.SendVideoNote(file, durationMillis))
            }
            close()
            return
        }
        _views?.let { views ->
            views.progressRing.progress = durationMillis.toFloat() / MAX_DURATION_MILLIS
            views.recordingTimer.text = "%d:%02d".format(durationMillis / 60_000, durationMillis / 1000 % 60)
        }
        // A video note ends by itself at its longest.
        if (durationMillis >= MAX_DURATION_MILLIS) recording?.stop()
    }

    private fun togglePause() {
        val current = recording ?: return
        isPaused = !isPaused
        if (isPaused) current.pause() else current.resume()
        views.pauseButton.setImageResource(if (isPaused) R.drawable.ic_play_pause_play else R.drawable.ic_play_pause_pause)
    }

    private fun cancel() {
        isCancelled = true
        recording?.stop() ?: close()
    }

    private fun close() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        isCancelled = isCancelled || recording != null
        recording?.stop()
        camera = null
        _views = null
        super.onDestroyView()
    }

    companion object {
        private const val FULL_FRAME_DIAGONAL_MM = 43.27f

        /** The longest a video note records. */
        private const val MAX_DURATION_MILLIS = 60_000L

        /** Reads every camera and every physical lens behind a logical camera from camera2. */
        fun readCameraDescriptors(context: Context): List<CameraDescriptor> {
            val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            return manager.cameraIdList.flatMap { id ->
                val characteristics = manager.getCameraCharacteristics(id)
                // Only logical multi-cameras list physical ids; some devices throw instead of
                // answering an empty set.
                val physicalIds = runCatching { characteristics.physicalCameraIds }.getOrNull().orEmpty()
                val physical = physicalIds.mapNotNull { physicalId ->
                    runCatching { manager.getCameraCharacteristics(physicalId) }.getOrNull()
                            ?.toDescriptor(physicalId, id, physicalId, emptySet())
                }
                listOfNotNull(characteristics.toDescriptor(id, id, null, physicalIds)) + physical
            }
        }

        private fun CameraCharacteristics.toDescriptor(
                cameraId: String,
                logicalCameraId: String,
                physicalCameraId: String?,
                physicalIds: Set<String>,
        ): CameraDescriptor? {
            val focalLength = get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.minOrNull() ?: return null
            val sensor = get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE) ?: return null
            val diagonal = sqrt(sensor.width * sensor.width + sensor.height * sensor.height)
            if (diagonal <= 0f) return null
            return CameraDescriptor(
                    cameraId = cameraId,
                    logicalCameraId = logicalCameraId,
                    physicalCameraId = physicalCameraId,
                    lensFacing = get(CameraCharacteristics.LENS_FACING) ?: CameraCharacteristics.LENS_FACING_EXTERNAL,
                    equivalent35Mm = focalLength * FULL_FRAME_DIAGONAL_MM / diagonal,
                    sensorAreaMm2 = sensor.width * sensor.height,
                    minimumFocusDistance = get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE) ?: 0f,
                    availablePhysicalCameraIds = physicalIds,
            )
        }

        /**
         * The main back camera: a top-level camera before a physical lens, then the one closest
         * to a 26 mm equivalent, then the smaller focus distance, then the larger sensor.
         */
        private fun findMainBackCamera(back: List<CameraDescriptor>): CameraDescriptor? {
            return back.sortedWith(
                    LargerSensorFirstComparator(
                            ShorterFocusDistanceFirstComparator(
                                    Nearest26MmFirstComparator(compareBy<CameraDescriptor> { it.physicalCameraId != null })
                            )
                    )
            ).firstOrNull()
        }

        private fun backCameras(descriptors: List<CameraDescriptor>) =
                descriptors.filter { it.lensFacing == CameraCharacteristics.LENS_FACING_BACK && it.equivalent35Mm > 0f }

        /**
         * One preset per back lens kind the device exposes: the widest ultra-wide, the main camera
         * and the longest tele, each preferring the main camera's logical camera, ordered by zoom.
         */
        fun buildBackLensPresets(descriptors: List<CameraDescriptor>): List<CameraLensPreset> {
            val back = backCameras(descriptors)
            val main = findMainBackCamera(back) ?: return emptyList()
            val ultraWide = back.filter { it.equivalent35Mm < main.equivalent35Mm * 0.8f }
                    .sortedWith(
                            LargerSensorFirstComparator(
                                    ShorterFocusDistanceFirstComparator(
                                            PhysicalLensFirstComparator(
                                                    WiderLensFirstComparator(SameLogicalCameraFirstComparator(main))
                                            )
                                    )
                            )
                    )
                    .firstOrNull()
            val tele = back.filter { it.equivalent35Mm > main.equivalent35Mm * 1.5f }
                    .sortedWith(
                            LargerSensorFirstComparator(
                                    ShorterFocusDistanceFirstComparator(
                                            LongerLensFirstComparator(SameLogicalCameraFirstComparator(main))
                                    )
                            )
                    )
                    .firstOrNull()
            return listOfNotNull(ultraWide, main, tele)
                    .map { it.toPreset(main, it.logicalCameraId, it.physicalCameraId) }
                    .distinctBy { it.displayZoomFactor }
                    .sortedWith(LensPresetZoomComparator())
        }

        /**
         * An ultra-wide lens that the device only exposes as a physical camera behind the logical
         * camera hosting the main lens; null when there is none.
         */
        fun buildHiddenWidePreset(descriptors: List<CameraDescriptor>, main: CameraDescriptor): CameraLensPreset? {
            val host = descriptors.filter { it.physicalCameraId == null && it.lensFacing == main.lensFacing }
                    .sortedWith(
                            LargerSensorFirstComparator(
                                    NearestFocalLengthFirstComparator(HostOfCameraFirstComparator(main), main)
                            )
                    )
                    .firstOrNull() ?: return null
            val candidates = host.availablePhysicalCameraIds.mapNotNull { physicalId ->
                descriptors.firstOrNull { it.logicalCameraId == host.cameraId && it.physicalCameraId == physicalId }
                        ?.let { physicalId to it }
            }.filter { it.second.equivalent35Mm > 0f && it.second.equivalent35Mm < main.equivalent35Mm * 0.8f }
            val (physicalId, wide) = candidates.sortedWith(
                    PairPhysicalIdComparator(
                            CameraSensorAreaComparator(
                                    PairShorterFocusDistanceFirstComparator(
                                            PairWiderLensFirstComparator(compareBy<Pair<String, CameraDescriptor>> { it.second.lensFacing != main.lensFacing })
                                    )
                            )
                    )
            ).firstOrNull() ?: return null
            return wide.toPreset(main, host.cameraId, physicalId)
        }

        /**
         * The back presets, plus the hidden ultra-wide when no exposed lens goes below 1x, ordered
         * by zoom.
         */
        fun buildEffectiveBackLensPresets(descriptors: List<CameraDescriptor>): List<CameraLensPreset> {
            val presets = buildBackLensPresets(descriptors)
            if (presets.any { it.displayZoomFactor < 1f }) return presets
            val main = findMainBackCamera(backCameras(descriptors)) ?: return presets
            val hidden = buildHiddenWidePreset(descriptors, main) ?: return presets
            return (presets + hidden).sortedWith(LensPresetZoomComparator())
        }

        private fun CameraDescriptor.toPreset(main: CameraDescriptor, logicalId: String, physicalId: String?): CameraLensPreset {
            val ratio = equivalent35Mm / main.equivalent35Mm
            // Below 1x the factor keeps one decimal (0.5, 0.6); from 1x on it is a whole number.
            val display = if (ratio < 0.95f) (ratio * 10).roundToInt() / 10f else ratio.roundToInt().toFloat().coerceAtLeast(1f)
            val label = if (display == display.toInt().toFloat()) "${display.toInt()}x" else "${display}x"
            return CameraLensPreset(
                    label = label,
                    logicalCameraId = logicalId,
                    physicalCameraId = physicalId,
                    selectionZoomRatio = if (abs(ratio - 1f) < 0.05f) 1f else ratio,
                    displayZoomFactor = display,
            )
        }
    }
}
