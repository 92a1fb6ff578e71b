package im.vector.app.features.home.room.list.home.invites

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * State of the invites list: the rooms the user is invited to, and the last accept or decline
 * that failed.
 */
data class InvitesViewState(
        val invites: List<RoomSummary> = emptyList(),
        val failure: Throwable? = null,
) : MavericksState
