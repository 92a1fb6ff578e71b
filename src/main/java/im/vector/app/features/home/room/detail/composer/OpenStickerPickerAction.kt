package im.vector.app.features.home.room.detail.composer

import com.google.android.material.bottomsheet.BottomSheetDialog

/** Corresponds to `() -> Unit`, closing the dialog and opening the sticker image picker. */
internal class OpenStickerPickerAction(private val dialog: BottomSheetDialog, private val fragment: MessageComposerFragment) : () -> Unit {
    override fun invoke() {
        // Dismissal precedes opening the picker, so the sheet is closed in every case.
        dialog.dismiss()
        fragment.openStickerImagePicker()
    }
}
