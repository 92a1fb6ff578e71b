// Stand-in for androidx.camera.core.Preview (CameraX, not served): the use case that shows the bound
// camera's picture through its surface provider.
package androidx.camera.core

import android.graphics.Bitmap

class Preview private constructor() : UseCase() {

    /** Where the picture shows; here it is handed the bound camera's frame source (null once unbound). */
    fun interface SurfaceProvider {
        fun onFrameSource(frameSource: ((Long) -> Bitmap)?)
    }

    private var surfaceProvider: SurfaceProvider? = null

    override var frameSource: ((Long) -> Bitmap)?
        get() = super.frameSource
        set(value) {
            super.frameSource = value
            surfaceProvider?.onFrameSource(value)
        }

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
        provider?.onFrameSource(frameSource)
    }

    class Builder {
        fun build() = Preview()
    }
}
