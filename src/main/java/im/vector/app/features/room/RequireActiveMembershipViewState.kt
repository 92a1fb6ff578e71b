package im.vector.app.features.room

import com.airbnb.mvrx.MavericksState

/**
 * State of [RequireActiveMembershipViewModel]: the room whose membership a screen requires.
 */
data class RequireActiveMembershipViewState(
        val roomId: String? = null,
) : MavericksState
