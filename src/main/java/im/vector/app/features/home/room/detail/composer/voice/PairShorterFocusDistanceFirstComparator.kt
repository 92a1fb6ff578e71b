/*
 * Tie-breaks Pair elements by the minimum focus distance of the CameraDescriptor held in each
 * pair's second component.
 */
package im.vector.app.features.home.room.detail.composer.voice

import im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment.CameraDescriptor
import kotlin.comparisons.compareValues

class PairShorterFocusDistanceFirstComparator<T>(private val comparator: Comparator<T>) :
        Comparator<T> {
    /**
     * The second component must be a CameraDescriptor, or the cast throws. Smaller distances sort
     * first, for example 0.1 before 0.4.
     */
    override fun compare(a: T, b: T): Int {
        val previousComparison = comparator.compare(a, b)

        // Only a tie from the wrapped comparator reaches this key.
        if (previousComparison != 0) {
            return previousComparison
        }

        return compareValues(
                ((a as Pair<*, *>).second as CameraDescriptor).minimumFocusDistance,
                ((b as Pair<*, *>).second as CameraDescriptor).minimumFocusDistance
        )
    }
}
