package im.vector.app.features.home.room.detail

import androidx.fragment.app.FragmentActivity
import im.vector.app.features.navigation.Navigator
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.gallarel.android.sdk.standin.HomeServerStandIn

/**
 * Opens a room of the signed-in user in the started program, as the room list does.
 */
object RoomScreen {
    const val ME = DefaultAuthenticationService.DEFAULT_USER

    /** A room that the signed-in user created on the homeserver stand-in, named [name]. */
    fun createRoom(name: String): String = HomeServerStandIn.createRoom(
            creator = ME,
            initialState = listOf(Triple(EventType.STATE_ROOM_NAME, "", mapOf("name" to name))),
            invites = emptyList(),
            isDirect = false,
    )

    fun open(launcher: Launcher, roomId: String): TimelineFragment {
        Navigator().openRoom(launcher.activity, roomId)
        Launcher.idle()
        return (launcher.activity as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<TimelineFragment>().single()
    }
}
