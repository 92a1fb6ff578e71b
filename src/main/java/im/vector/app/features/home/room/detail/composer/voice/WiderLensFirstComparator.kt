/*
 * Tie-breaks a wrapped descriptor comparator by equivalent focal length, shortest first.
 */
package im.vector.app.features.home.room.detail.composer.voice

import im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment.CameraDescriptor
import kotlin.comparisons.compareValues

class WiderLensFirstComparator<T>(private val comparator: Comparator<T>) :
        Comparator<T> {
    /**
     * For example, 13 precedes 26, and equal lengths return 0.
     */
    override fun compare(a: T, b: T): Int {
        val previousComparison = comparator.compare(a, b)

        // Only ties from the earlier keys reach this comparison.
        if (previousComparison != 0) {
            return previousComparison
        }

        return compareValues((a as CameraDescriptor).equivalent35Mm, (b as CameraDescriptor).equivalent35Mm)
    }
}
