package im.vector.app.features.home.room.list.home.invites

import com.airbnb.mvrx.MavericksState

/**
 * State of the invites list's view model.
 */
class InvitesViewState : MavericksState
