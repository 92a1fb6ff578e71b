/*
 * Puts first each descriptor whose available physical camera ids include the reference
 * descriptor's camera id.
 */
package im.vector.app.features.home.room.detail.composer.voice

import im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment.CameraDescriptor
import kotlin.comparisons.compareValues

// Descriptors exposing the reference camera as a physical camera sort first.
class HostOfCameraFirstComparator<T>(private val reference: CameraDescriptor) :
        Comparator<T> {
    /**
     * Containment becomes false after negation, and false sorts before true. Descriptors that both
     * contain the id, or both lack it, return 0. Casts fail on non-descriptors.
     */
    override fun compare(a: T, b: T) = compareValues(
            !(a as CameraDescriptor).availablePhysicalCameraIds.contains(reference.cameraId),
            !(b as CameraDescriptor).availablePhysicalCameraIds.contains(reference.cameraId)
    )
}
