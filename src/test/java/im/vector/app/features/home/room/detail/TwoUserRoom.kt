package im.vector.app.features.home.room.detail

import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.robolectric.RuntimeEnvironment

/** The started program's user and Bob (signed in on his own session) in one room on the stand-in server. */
class TwoUserRoom(val launcher: Launcher, name: String, isDirect: Boolean = false) {
    val me: Session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
    val bob: Session = DefaultAuthenticationService(RuntimeEnvironment.getApplication()).signIn(BOB, DefaultAuthenticationService.DEFAULT_PASSWORD, null).also { it.open() }
    val roomId: String = HomeServerStandIn.createRoom(me.myUserId, listOf(Triple(EventType.STATE_ROOM_NAME, "", mapOf("name" to name))), listOf(BOB), isDirect)
            .also { HomeServerStandIn.setMembership(it, BOB, BOB, Membership.JOIN) }

    /** Opens the room as the program does, through the screen's navigator; returns its screen. */
    fun open(): TimelineFragment {
        val activity = launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoom(activity, roomId)
        Launcher.idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().single()
    }

    companion object {
        const val BOB = "@bob:localhost"
    }
}
