/*
 * Each invocation shows a new NewChatBottomSheet in the child fragment manager.
 */
package im.vector.app.features.home.room.list.home

internal val HomeRoomListFragment.newChatSheetAction: () -> Unit
    get() = {
        NewChatBottomSheet().show(childFragmentManager, "NewChatBottomSheet")
    }
