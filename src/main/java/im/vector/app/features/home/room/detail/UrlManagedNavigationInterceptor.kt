package im.vector.app.features.home.room.detail

import android.net.Uri

import im.vector.app.features.permalink.NavigationInterceptor
import im.vector.lib.strings.R

/**
 * True means the link was handled inside this fragment; false leaves navigation to the permalink
 * handler.
 */
class UrlManagedNavigationInterceptor(
        private val fragment: TimelineFragment,
) : NavigationInterceptor {
    override fun navToRoom(roomId: String?, eventId: String?, deepLink: Uri?, rootThreadEventId: String?): Boolean {
        // We are in the timeline of a room
        // If not for the current room, do not intercept
        if (roomId != fragment.timelineArgs.roomId) {
            return false
        }

        // Main timeline: thread links pass through only when thread messages are enabled;
        // otherwise they jump to the event here.
        return if (!fragment.isThreadTimeLine()) {
            // We are in the main room timeline
            if (rootThreadEventId != null && fragment.userPreferencesProvider.areThreadMessagesEnabled()) {
                // permalink is pointing to a thread event in the current room
                false
            } else if (eventId == null) {
                // Already in this room
                val message = fragment.getString(R.string.navigate_to_room_when_already_in_the_room)
                fragment.showSnackWithMessage(message)
                true
            } else {
                // Navigation to the same room
                fragment.timelineViewModel.handle(RoomDetailAction.NavigateToEvent(eventId, true))
                true
            }
        } else {
            // We are in a thread timeline
            when {
                // Only links with this same thread root are handled here; any other root,
                // including null, falls through to false.
                rootThreadEventId == fragment.rootThreadEventId && eventId == null -> {
                    // same thread
                    val message = fragment.getString(R.string.navigate_to_thread_when_already_in_the_thread)
                    fragment.showSnackWithMessage(message)
                    true
                }
                rootThreadEventId == fragment.rootThreadEventId && eventId != null -> {
                    // same thread
                    fragment.timelineViewModel.handle(RoomDetailAction.NavigateToEvent(eventId, true))
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Member links are always consumed by opening the profile in place.
     */
    override fun navToMemberProfile(userId: String, deepLink: Uri): Boolean {
        fragment.openRoomMemberProfile(userId)
        return true
    }
}
