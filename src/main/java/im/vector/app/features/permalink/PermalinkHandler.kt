package im.vector.app.features.permalink

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import im.vector.app.features.navigation.Navigator
import org.gallarel.android.sdk.api.session.permalinks.MatrixToConverter
import javax.inject.Inject

/**
 * Opens a permalink (a matrix.to link or the app's own scheme): a room, optionally at an event,
 * or a user. The [NavigationInterceptor] of the calling screen gets the first chance to handle it.
 */
class PermalinkHandler @Inject constructor(
        private val navigator: Navigator,
) {

    /**
     * Returns true when the link was opened, false when it is not a permalink this app knows.
     */
    suspend fun launch(activity: FragmentActivity, url: String, navigationInterceptor: NavigationInterceptor? = null): Boolean {
        val deepLink = Uri.parse(url)
        val permalink = MatrixToConverter.convert(deepLink) ?: return false
        val parts = permalink.toString().substringAfter("/#/").substringBefore('?').split('/').map { Uri.decode(it) }
        val identifier = parts.firstOrNull().orEmpty()
        return when (identifier.firstOrNull()) {
            '@' -> {
                if (navigationInterceptor?.navToMemberProfile(identifier, deepLink) != true) {
                    navigator.openRoomMemberProfile(identifier, null, activity)
                }
                true
            }
            '!', '#' -> {
                val eventId = parts.getOrNull(1)?.takeIf { it.startsWith("$") }
                if (navigationInterceptor?.navToRoom(identifier, eventId, deepLink) != true) {
                    navigator.openRoom(activity, identifier, eventId)
                }
                true
            }
            else -> false
        }
    }
}
