/*
 * Orders lens presets by display zoom factor, smallest first, as a standalone comparator that does
 * not wrap another one.
 */
package im.vector.app.features.home.room.detail.composer.voice

import im.vector.app.features.home.room.detail.composer.voice.VideoNoteRecorderOverlayFragment.CameraLensPreset
import kotlin.comparisons.compareValues

class BuildEffectiveBackLensPresetsSortedBy1<T> : Comparator<T> {
    /**
     * Equal factors return 0, and non-CameraLensPreset input throws ClassCastException.
     */
    override fun compare(a: T, b: T): Int =
            compareValues(
                    (a as CameraLensPreset).displayZoomFactor,
                    (b as CameraLensPreset).displayZoomFactor
            )
}
