/*
 * Dispatches each actions-sheet choice on the timeline. Composer modes go to the composer view
 * model, and reactions and deletion go to the timeline view model. The other choices open sheets
 * or dialogs, or run in a coroutine tied to the fragment's view lifecycle. Forward and save-GIF
 * first look the event up in the room's timeline and return silently when the room or the event is
 * not found.
 */
package im.vector.app.features.home.room.detail

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import im.vector.app.R
import im.vector.app.core.utils.copyToClipboard
import im.vector.app.features.home.room.detail.composer.MessageComposerAction
import im.vector.app.features.home.room.detail.timeline.action.EventSharedAction
import im.vector.app.features.home.room.detail.gif.UniTalkGifLibrary
import im.vector.app.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet
import im.vector.app.features.reactions.EmojiReactionPickerBottomSheet
import im.vector.app.features.unitalk.forward.UniTalkForward
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.getRoom

/**
 * Carries out the action picked in a message's actions sheet.
 */
internal fun TimelineFragment.handleEventSharedAction(action: EventSharedAction) {
    when (action) {
        is EventSharedAction.Copy -> {
            copyToClipboard(requireContext(), action.content)
            showSnackWithMessage(getString(R.string.copied_to_clipboard))
        }
        is EventSharedAction.Forward -> {
            val event = session.getRoom(timelineArgs.roomId)?.timelineService()?.getTimelineEvent(action.eventId) ?: return
            // Tied to the view lifecycle, so leaving the screen cancels a forward that is still
            // running.
            viewLifecycleOwner.lifecycleScope.launch { handleForwardActionClicked(event, UniTalkForward) }
        }
        is EventSharedAction.Reply -> messageComposerViewModel.handle(MessageComposerAction.EnterReplyMode(action.eventId))
        is EventSharedAction.Edit -> messageComposerViewModel.handle(MessageComposerAction.EnterEditMode(action.eventId))
        is EventSharedAction.Quote -> messageComposerViewModel.handle(MessageComposerAction.EnterQuoteMode(action.eventId))
        is EventSharedAction.QuickReact -> timelineViewModel.handle(
                if (action.add) {
                    // With add true the reaction key in clickedOn is sent; with false the same key
                    // is taken back through UndoReaction.
                    RoomDetailAction.SendReaction(action.eventId, action.clickedOn)
                } else {
                    RoomDetailAction.UndoReaction(action.eventId, action.clickedOn)
                }
        )
        is EventSharedAction.AddReaction -> EmojiReactionPickerBottomSheet.newInstance(action.eventId).show(childFragmentManager, "EMOJI_REACTION_PICKER")
        is EventSharedAction.SaveGif -> {
            val event = session.getRoom(timelineArgs.roomId)?.timelineService()?.getTimelineEvent(action.eventId) ?: return
            // An event the GIF helper cannot turn into a saved GIF ends the action with no
            // message.
            val gif = UniTalkGifLibrary.createFromTimelineEvent(event) ?: return
            // Captured before launching, so the coroutine uses the service of the session present
            // at tap time.
            val accountData = session.accountDataService()
            viewLifecycleOwner.lifecycleScope.launch {
                // Reads the saved list, merges the new GIF into it and writes the merged result
                // back under the same type; with no saved event yet, merge receives null.
                val saved = accountData.getUserAccountDataEvent(UniTalkGifLibrary.ACCOUNT_DATA_TYPE)?.content
                accountData.updateUserAccountData(UniTalkGifLibrary.ACCOUNT_DATA_TYPE, UniTalkGifLibrary.merge(saved, gif))
                showSnackWithMessage(getString(R.string.gif_saved))
            }
        }
        is EventSharedAction.ViewEditHistory ->
            ViewEditHistoryBottomSheet.newInstance(timelineArgs.roomId, action.eventId).show(childFragmentManager, "EDIT_HISTORY")
        is EventSharedAction.Redact -> AlertDialog.Builder(requireContext())
                .setMessage(R.string.delete_event_dialog_content)
                .setPositiveButton(R.string.action_delete) { _, _ -> timelineViewModel.handle(RoomDetailAction.RedactAction(action.eventId, null)) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }
}
