/*
 * Sorts lens presets by display zoom factor in ascending order, with no wrapped comparator.
 */
package im.vector.app.features.home.room.detail.composer.voice

import im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment.CameraLensPreset
import kotlin.comparisons.compareValues

class LensPresetZoomComparator<T> : Comparator<T> {
    /**
     * For example, 0.5 precedes 1 and 1 precedes 3; equal factors return 0.
     */
    override fun compare(a: T, b: T): Int =
            compareValues(
                    (a as CameraLensPreset).displayZoomFactor,
                    (b as CameraLensPreset).displayZoomFactor
            )
}
