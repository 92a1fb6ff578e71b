/*
 * Formats a camera lens preset as one line of text with its label, logical and physical camera
 * ids, and selection zoom ratio.
 */
package im.vector.app.features.home.room.detail.composer.voice

internal object CameraLensPresetDescription : (VideoNoteRecorderOverlayFragment.CameraLensPreset) -> CharSequence {
    override fun invoke(preset: VideoNoteRecorderOverlayFragment.CameraLensPreset): CharSequence {
        return "${preset.label}[logical=${preset.logicalCameraId}, physical=${preset.physicalCameraId ?: "logical"}, selection=${preset.selectionZoomRatio}]"
    }
}
