package im.vector.app.features.home

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * State of the home screen around the room list: the space the user is in, and whether this
 * session is already trusted (then no verification banner is needed; the room list inverts it):
 * true while no other device of the user is known to verify it from.
 */
data class HomeDetailViewState(
        val currentSpace: RoomSummary? = null,
        val showVerificationBanner: Boolean = true,
) : MavericksState
