/*
 * Handles the toolbar back arrow by closing the side timeline when hosted in the home room list,
 * and otherwise forwarding to the activity's back dispatcher.
 */
package im.vector.app.features.home.room.detail

import im.vector.app.features.home.room.list.home.HomeRoomListFragment

internal class BackNavigationAction(private val fragment: TimelineFragment) : () -> Unit {
    override fun invoke() {
        val rootParent = fragment.parentFragment
        if (rootParent is HomeRoomListFragment) {
            rootParent.closeTabletTimeline()
        } else {
            // Going through the dispatcher lets any registered back callbacks handle the press
            // first.
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
