/*
 * Closes the bottom sheet and then sends one chosen sticker item through the composer fragment.
 */
package im.vector.app.features.home.room.detail.composer

import com.google.android.material.bottomsheet.BottomSheetDialog

import im.vector.app.features.home.room.detail.sticker.PrivateStickerPackLink

/** Corresponds to `() -> Unit`, closing the dialog and sending a sticker. */
internal class SendStickerAction(
    private val dialog: BottomSheetDialog,
    private val fragment: MessageComposerFragment,
    private val sticker: PrivateStickerPackLink.StickerItem,
) : () -> Unit {
    override fun invoke() {
        // The sheet is dismissed before the sticker is sent.
        dialog.dismiss()
        fragment.sendStickerItem(sticker)
    }
}
