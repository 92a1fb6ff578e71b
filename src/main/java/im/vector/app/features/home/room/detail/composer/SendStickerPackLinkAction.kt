package im.vector.app.features.home.room.detail.composer

import com.google.android.material.bottomsheet.BottomSheetDialog

/** Corresponds to `() -> Unit`, closing the dialog and sending the current sticker pack link. */
internal class SendStickerPackLinkAction(private val dialog: BottomSheetDialog, private val fragment: MessageComposerFragment) : () -> Unit {
    override fun invoke() {
        // Dismissal happens first, so the sheet closes even if sending the link throws.
        dialog.dismiss()
        fragment.sendCurrentStickerPackLink()
    }
}
