package im.vector.app.features.home.room.detail.composer

import com.google.android.material.bottomsheet.BottomSheetDialog

/** Corresponds to `() -> Unit`, closing the dialog and showing the install sticker pack dialog. */
internal class InstallStickerPackAction(private val dialog: BottomSheetDialog, private val fragment: MessageComposerFragment) : () -> Unit {
    override fun invoke() {
        // Dismissed before the install dialog is requested, so the dialogs are not stacked.
        dialog.dismiss()
        fragment.showInstallStickerPackDialog()
    }
}
