/*
 * Breaks ties from a wrapped descriptor comparator by sensor area, placing larger areas first.
 */
package im.vector.app.features.home.room.detail.composer.voice

import im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment.CameraDescriptor
import kotlin.comparisons.compareValues

class BuildHiddenWidePresetThenByDescending1<T>(private val comparator: Comparator<T>) :
        Comparator<T> {
    /**
     * For areas 25 and 50, the swapped call compareValues(50, 25) is positive, so the 50 entry
     * comes first.
     */
    override fun compare(a: T, b: T): Int {
        val previousComparison = comparator.compare(a, b)

        // Only pairs that the earlier keys found equal reach the area comparison.
        if (previousComparison != 0) {
            return previousComparison
        }

        // Arguments swapped for descending order.
        return compareValues((b as CameraDescriptor).sensorAreaMm2, (a as CameraDescriptor).sensorAreaMm2)
    }
}
