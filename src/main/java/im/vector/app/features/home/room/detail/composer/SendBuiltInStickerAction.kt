package im.vector.app.features.home.room.detail.composer

import com.google.android.material.bottomsheet.BottomSheetDialog

/** Corresponds to `() -> Unit`, closing the dialog and sending a built-in sticker. */
internal class SendBuiltInStickerAction(private val dialog: BottomSheetDialog, private val fragment: MessageComposerFragment) : () -> Unit {
    override fun invoke() {
        // Dismissal comes first, so the sheet closes whatever sending the sticker does.
        dialog.dismiss()
        fragment.sendBuiltInSticker()
    }
}
