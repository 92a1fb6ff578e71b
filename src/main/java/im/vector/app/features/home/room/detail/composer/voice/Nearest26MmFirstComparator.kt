/*
 * After a wrapped comparator ties, orders descriptors by how far their equivalent focal length
 * lies from 26, nearest first.
 */
package im.vector.app.features.home.room.detail.composer.voice

import im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment.CameraDescriptor
import kotlin.comparisons.compareValues
import kotlin.math.abs

class Nearest26MmFirstComparator<T>(private val comparator: Comparator<T>) :
        Comparator<T> {
    /**
     * For 24, 28 and 13, the distances are 2, 2 and 13. The 24 and 28 entries therefore tie at 0
     * and both precede 13.
     */
    override fun compare(a: T, b: T): Int {
        val previousComparison = comparator.compare(a, b)

        // The wrapped comparator's non-zero result always takes priority over distance.
        if (previousComparison != 0) {
            return previousComparison
        }

        // Closest to a 26 mm equivalent focal length first.
        return compareValues(
                abs((a as CameraDescriptor).equivalent35Mm - 26f),
                abs((b as CameraDescriptor).equivalent35Mm - 26f)
        )
    }
}
