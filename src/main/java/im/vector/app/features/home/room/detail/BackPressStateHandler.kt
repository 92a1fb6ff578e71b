/*
 * Decides what a back press does given the composer state: it leaves the full-screen composer
 * first, then closes the side timeline in the home room list, and only otherwise lets the activity
 * handle the press.
 */
package im.vector.app.features.home.room.detail

import androidx.activity.OnBackPressedCallback
import im.vector.app.features.home.room.detail.composer.MessageComposerAction
import im.vector.app.features.home.room.detail.composer.MessageComposerViewState
import im.vector.app.features.home.room.list.home.HomeRoomListFragment

internal class BackPressStateHandler(
        private val fragment: TimelineFragment,
        private val callback: OnBackPressedCallback
) : (MessageComposerViewState) -> Unit {
    override fun invoke(state: MessageComposerViewState) {
        if (state.isFullScreen) {
            // The press stops here, so a later back press is needed to leave the screen.
            fragment.messageComposerViewModel.handle(MessageComposerAction.SetFullScreen(false))
        } else {
            val roomListParent = fragment.parentFragment
            if (roomListParent is HomeRoomListFragment) {
                roomListParent.closeTabletTimeline()
            } else {
                // The callback is removed first so the activity's back handling cannot route this
                // same press back into it, and it no longer intercepts later presses either.
                callback.remove()
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
