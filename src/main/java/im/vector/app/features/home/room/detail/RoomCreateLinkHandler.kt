package im.vector.app.features.home.room.detail

import android.net.Uri
import im.vector.app.features.permalink.NavigationInterceptor

suspend fun TimelineFragment.handleRoomCreateLink(url: String) {
    // Never consumes room navigation; it only finishes this activity before returning false.
    val interceptor = object : NavigationInterceptor {
        override fun navToRoom(roomId: String?, eventId: String?, deepLink: Uri?, rootThreadEventId: String?): Boolean {
            // Close this screen and let the permalink handler open the room.
            requireActivity().finish()
            return false
        }
    }
    permalinkHandler.launch(requireActivity(), url, interceptor)
}
