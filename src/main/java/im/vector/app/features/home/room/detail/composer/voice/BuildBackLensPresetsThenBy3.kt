/*
 * Adds ascending minimum focus distance as a tie-break after a wrapped comparator over camera
 * descriptors.
 */
package im.vector.app.features.home.room.detail.composer.voice

import im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment.CameraDescriptor
import kotlin.comparisons.compareValues

class BuildBackLensPresetsThenBy3<T>(private val comparator: Comparator<T>) :
        Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // The wrapped comparator always decides first.
        val previousComparison = comparator.compare(a, b)

        // Any non-zero result is final, so focus distance only splits pairs that the earlier keys
        // left equal.
        if (previousComparison != 0) {
            return previousComparison
        }

        // The smaller distance sorts first, so 0.1 comes before 0.5.
        return compareValues((a as CameraDescriptor).minimumFocusDistance, (b as CameraDescriptor).minimumFocusDistance)
    }
}
