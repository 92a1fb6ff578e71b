/*
 * Tie-breaks a wrapped descriptor comparator by whether each descriptor has a non-blank physical
 * camera id.
 */
package im.vector.app.features.home.room.detail.composer.voice

import im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment.CameraDescriptor
import kotlin.comparisons.compareValues

class PhysicalLensFirstComparator<T>(private val comparator: Comparator<T>) :
        Comparator<T> {
    /**
     * If a has an id and b is blank, the call is compareValues(false, true), which is negative, so
     * a comes first. A null id counts the same as a blank one.
     */
    override fun compare(a: T, b: T): Int {
        val previousComparison = comparator.compare(a, b)

        // The presence check runs only on ties.
        if (previousComparison != 0) {
            return previousComparison
        }

        // Descriptors with a physical camera id first.
        return compareValues(
                !(b as CameraDescriptor).physicalCameraId.isNullOrBlank(),
                !(a as CameraDescriptor).physicalCameraId.isNullOrBlank()
        )
    }
}
