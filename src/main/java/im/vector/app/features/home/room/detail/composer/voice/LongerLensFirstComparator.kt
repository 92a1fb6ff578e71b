/*
 * Breaks ties from a wrapped comparator by 35 mm equivalent focal length, longest first.
 */
package im.vector.app.features.home.room.detail.composer.voice

import im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment.CameraDescriptor
import kotlin.comparisons.compareValues

class LongerLensFirstComparator<T>(private val comparator: Comparator<T>) :
        Comparator<T> {
    /**
     * With a at 77 and b at 26, the swapped call compareValues(26, 77) is negative, so 77 leads.
     */
    override fun compare(a: T, b: T): Int {
        val previousComparison = comparator.compare(a, b)

        // Reached only after the wrapped comparator returns 0.
        if (previousComparison != 0) {
            return previousComparison
        }

        // Arguments swapped for descending order.
        return compareValues((b as CameraDescriptor).equivalent35Mm, (a as CameraDescriptor).equivalent35Mm)
    }
}
