// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX, not served). It plays the
// device's part: the bound camera is the device's first camera2 camera facing the selector's way,
// and its zoom range is the one that camera reports (CONTROL_ZOOM_RATIO_RANGE, else 1x up to its
// maximum digital zoom). Its pictures are drawn, not taken: a plain colour whose hue turns with time.
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.core.ZoomState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor(private val context: Context) {

    private var bound: Camera? = null

    /**
     * This stub ignores lifecycleOwner, so the camera is never tied to or released with that
     * owner's lifecycle, unlike CameraX.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase): Camera {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val facing = if (cameraSelector.lensFacing == CameraSelector.LENS_FACING_BACK) {
            CameraCharacteristics.LENS_FACING_BACK
        } else {
            CameraCharacteristics.LENS_FACING_FRONT
        }
        val id = manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing
        } ?: throw IllegalArgumentException("No camera facing $facing")
        val characteristics = manager.getCameraCharacteristics(id)
        val range = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
        val min = range?.lower ?: 1f
        val max = range?.upper ?: (characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1f)
        return DeviceCamera(min, max).also { camera ->
            bound = camera
            useCases.forEach { it.frameSource = camera::frame }
        }
    }

    /**
     * This stub only forgets the camera: bound use cases keep their frame source, and a preview's
     * surface provider is never told. CameraX instead detaches every bound use case.
     */
    fun unbindAll() {
        bound = null
    }

    private class DeviceCamera(min: Float, max: Float) : Camera, CameraInfo, CameraControl {
        private val state = MutableLiveData<ZoomState>(Zoom(1f.coerceIn(min, max), min, max))
        override val cameraInfo: CameraInfo get() = this
        override val cameraControl: CameraControl get() = this
        override val zoomState: LiveData<ZoomState> get() = state

        /** The picture at [timeNanos]: the hue goes once round the colour wheel every four seconds. */
        fun frame(timeNanos: Long): Bitmap = Bitmap.createBitmap(FRAME_SIZE, FRAME_SIZE, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.HSVToColor(floatArrayOf((timeNanos / 1_000_000 % 4000) * 360f / 4000, 0.6f, 0.9f)))
        }

        override fun setZoomRatio(ratio: Float): ListenableFuture<Void?> {
            val current = state.value!!
            if (ratio < current.minZoomRatio || ratio > current.maxZoomRatio) {
                return Futures.immediateFailedFuture(IllegalArgumentException("Zoom ratio $ratio out of range"))
            }
            state.value = Zoom(ratio, current.minZoomRatio, current.maxZoomRatio)
            return Futures.immediateFuture(null)
        }
    }

    private data class Zoom(
            override val zoomRatio: Float,
            override val minZoomRatio: Float,
            override val maxZoomRatio: Float,
    ) : ZoomState

    companion object {
        private const val FRAME_SIZE = 240

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
                Futures.immediateFuture(ProcessCameraProvider(context.applicationContext))
    }
}
