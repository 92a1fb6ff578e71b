/*
 * Sorts camera descriptors into two groups by testing whether each one's logical camera id equals
 * the fixed reference's.
 */
package im.vector.app.features.home.room.detail.composer.voice

import im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment.CameraDescriptor
import kotlin.comparisons.compareValues

// Descriptors sharing the reference's logical camera sort first.
class BuildBackLensPresetsCompareBy3<T>(private val reference: CameraDescriptor) :
        Comparator<T> {
    /**
     * A match yields false, and compareValues puts false before true, so matches come first; two
     * matches or two misses return 0. A non-CameraDescriptor argument throws ClassCastException.
     */
    override fun compare(a: T, b: T) = compareValues(
            (a as CameraDescriptor).logicalCameraId != reference.logicalCameraId,
            (b as CameraDescriptor).logicalCameraId != reference.logicalCameraId
    )
}
