// Stand-in for androidx.camera.core.UseCase (CameraX, not served): what is bound to a camera with
// it; here it keeps the bound camera's frame source.
package androidx.camera.core

import android.graphics.Bitmap

abstract class UseCase {
    /** The bound camera's picture at a time in nanoseconds; null while unbound. */
    internal open var frameSource: ((Long) -> Bitmap)? = null
}
