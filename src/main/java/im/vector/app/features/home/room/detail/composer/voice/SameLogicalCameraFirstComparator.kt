/*
 * Groups descriptors by whether their logical camera id equals the fixed reference's, with matches
 * first.
 */
package im.vector.app.features.home.room.detail.composer.voice

import im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment.CameraDescriptor
import kotlin.comparisons.compareValues

// Descriptors sharing the reference's logical camera sort first.
class SameLogicalCameraFirstComparator<T>(private val reference: CameraDescriptor) :
        Comparator<T> {
    /**
     * A match gives false, which compareValues places before true. Pairs in the same group return
     * 0, so a later key can order them. Casts fail on other types.
     */
    override fun compare(a: T, b: T) = compareValues(
            (a as CameraDescriptor).logicalCameraId != reference.logicalCameraId,
            (b as CameraDescriptor).logicalCameraId != reference.logicalCameraId
    )
}
