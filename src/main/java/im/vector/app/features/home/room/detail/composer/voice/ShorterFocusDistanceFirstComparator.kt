/*
 * Adds minimum focus distance as an ascending tie-break after a wrapped comparator of camera
 * descriptors.
 */
package im.vector.app.features.home.room.detail.composer.voice

import im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment.CameraDescriptor
import kotlin.comparisons.compareValues

class ShorterFocusDistanceFirstComparator<T>(private val comparator: Comparator<T>) :
        Comparator<T> {
    /**
     * For example, a 0.15 distance sorts ahead of 0.3.
     */
    override fun compare(a: T, b: T): Int {
        val previousComparison = comparator.compare(a, b)

        // A non-zero result from the wrapped comparator returns immediately.
        if (previousComparison != 0) {
            return previousComparison
        }

        return compareValues((a as CameraDescriptor).minimumFocusDistance, (b as CameraDescriptor).minimumFocusDistance)
    }
}
