/*
 * Closes the bottom sheet, asks the timeline view model to send a saved GIF, then shows a snackbar
 * saying it was sent.
 */
package im.vector.app.features.home.room.detail.composer

import com.google.android.material.bottomsheet.BottomSheetDialog

import im.vector.app.R
import im.vector.app.features.home.room.detail.RoomDetailAction
import im.vector.app.features.home.room.detail.gif.UniTalkSavedGif

/** Corresponds to `() -> Unit`, sending a [UniTalkSavedGif] action and showing feedback. */
internal class SendSavedGifAction(
    private val dialog: BottomSheetDialog,
    private val fragment: MessageComposerFragment,
    private val gif: UniTalkSavedGif,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        fragment.timelineViewModel.handle(RoomDetailAction.SendSavedGif(gif))
        // No result of the send is checked before this message is shown.
        val message = fragment.getString(R.string.gif_native_sent)
        fragment.showSnackWithMessage(message)
    }
}
