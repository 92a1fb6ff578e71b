package im.vector.app.features.permalink

import android.net.Uri

/**
 * Lets the screen that opens a permalink handle it in place; each method returns true when it did.
 */
interface NavigationInterceptor {

    fun navToRoom(roomId: String?, eventId: String?, deepLink: Uri? = null, rootThreadEventId: String? = null): Boolean = false

    fun navToMemberProfile(userId: String, deepLink: Uri): Boolean = false
}
