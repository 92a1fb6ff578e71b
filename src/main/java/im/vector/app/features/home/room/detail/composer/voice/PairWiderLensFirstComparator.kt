/*
 * Tie-breaks Pair elements by the equivalent focal length of the CameraDescriptor in each pair's
 * second component, shortest first.
 */
package im.vector.app.features.home.room.detail.composer.voice

import im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment.CameraDescriptor
import kotlin.comparisons.compareValues

class PairWiderLensFirstComparator<T>(private val comparator: Comparator<T>) :
        Comparator<T> {
    /**
     * For example, 13 precedes 26 and 26 precedes 77. A second component that is not a descriptor
     * makes the cast throw.
     */
    override fun compare(a: T, b: T): Int {
        val previousComparison = comparator.compare(a, b)

        // The wrapped comparator's verdict stands unless it is 0.
        if (previousComparison != 0) {
            return previousComparison
        }

        return compareValues(
                ((a as Pair<*, *>).second as CameraDescriptor).equivalent35Mm,
                ((b as Pair<*, *>).second as CameraDescriptor).equivalent35Mm
        )
    }
}
