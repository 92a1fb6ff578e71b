/*
 * Orders descriptors, after a wrapped comparator ties, by how close their equivalent focal length
 * is to the reference descriptor's.
 */
package im.vector.app.features.home.room.detail.composer.voice

import im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment.CameraDescriptor
import kotlin.comparisons.compareValues
import kotlin.math.abs

class NearestFocalLengthFirstComparator<T>(
        private val comparator: Comparator<T>,
        private val reference: CameraDescriptor
) : Comparator<T> {
    /**
     * With a reference of 26 and candidates 24 and 52, the distances are 2 and 26, so 24 comes
     * first. Equal distances on either side return 0.
     */
    override fun compare(a: T, b: T): Int {
        val previousComparison = comparator.compare(a, b)

        // Distance is computed only when the earlier keys tie.
        if (previousComparison != 0) {
            return previousComparison
        }

        // Closest focal length to the reference first.
        return compareValues(
                abs((a as CameraDescriptor).equivalent35Mm - reference.equivalent35Mm),
                abs((b as CameraDescriptor).equivalent35Mm - reference.equivalent35Mm)
        )
    }
}
