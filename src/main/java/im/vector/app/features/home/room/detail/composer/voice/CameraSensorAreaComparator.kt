/*
 * Orders items with a caller-supplied comparator first, and breaks its ties by sensor area from a
 * pair's camera descriptor.
 */
package im.vector.app.features.home.room.detail.composer.voice

import kotlin.comparisons.compareValues

/**
 * Applies [comparator] first, then orders camera pairs by sensor area, largest first.
 */
internal class CameraSensorAreaComparator<T>(
    private val comparator: Comparator<T>,
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val primary = comparator.compare(a, b)
        if (primary != 0) return primary
        // b and a are swapped so larger sensor areas sort first. Every element must be a Pair
        // whose second value is a CameraDescriptor.
        return compareValues(
            (b as Pair<*, VideoNoteRecorderOverlayFragment.CameraDescriptor>).second.sensorAreaMm2,
            (a as Pair<*, VideoNoteRecorderOverlayFragment.CameraDescriptor>).second.sensorAreaMm2,
        )
    }
}
