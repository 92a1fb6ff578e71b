/*
 * Tie-breaks a wrapped descriptor comparator by minimum focus distance, nearest first.
 */
package im.vector.app.features.home.room.detail.composer.voice

import im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment.CameraDescriptor
import kotlin.comparisons.compareValues

class BuildBackLensPresetsThenBy5<T>(private val comparator: Comparator<T>) :
        Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // The earlier keys take precedence, and this key is reached only when they return 0.
        val previousComparison = comparator.compare(a, b)

        if (previousComparison != 0) {
            return previousComparison
        }

        // Ascending order, so a distance of 0.2 sorts before 0.8; equal distances return 0.
        return compareValues((a as CameraDescriptor).minimumFocusDistance, (b as CameraDescriptor).minimumFocusDistance)
    }
}
