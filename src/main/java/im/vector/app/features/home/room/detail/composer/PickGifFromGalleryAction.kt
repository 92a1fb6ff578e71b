package im.vector.app.features.home.room.detail.composer

import com.google.android.material.bottomsheet.BottomSheetDialog

/** Corresponds to `() -> Unit`, dismissing the dialog and opening the gallery to pick a GIF. */
internal class PickGifFromGalleryAction(private val dialog: BottomSheetDialog, private val fragment: MessageComposerFragment) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // Set before the picker launches, so the flag is already true when the result returns.
        fragment.gifSelectionPending = true
        fragment.attachmentsHelper.selectGallery(fragment.attachmentMediaActivityResultLauncher)
    }
}
