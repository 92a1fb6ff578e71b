/*
 * Keeps InvitesViewState in step with the session. At creation it follows the live list of room
 * summaries with invite membership, storing each new list and clearing any failure. accept and
 * decline share act, which launches the join or leave in viewModelScope, clears the previous
 * failure first and records a new one if the call throws.
 */
package im.vector.app.features.home.room.list.home.invites

import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.resources.DrawableProvider
import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

/**
 * The invites list's view model: follows the rooms the user is invited to, and accepts (joins) or
 * declines (leaves) each.
 */
class InvitesViewModel @AssistedInject constructor(
        @Assisted initialState: InvitesViewState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val drawableProvider: DrawableProvider,
) : MavericksViewModel<InvitesViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<InvitesViewModel, InvitesViewState> {
        override fun create(initialState: InvitesViewState): InvitesViewModel
    }

    /**
     * Lets Mavericks build this view model through Hilt when a fragment asks for it.
     */
    companion object : MavericksViewModelFactory<InvitesViewModel, InvitesViewState> by HiltMavericksViewModelFactory(InvitesViewModel::class.java)

    init {
        /**
         * Each emission replaces invites as a whole and resets failure, so an error from an
         * earlier accept or decline disappears on the next list update.
         */
        session.roomService().getRoomSummariesLive(roomSummaryQueryParams { memberships = listOf(Membership.INVITE) })
                .asFlow()
                .setOnEach { copy(invites = it, failure = null) }
    }

    fun accept(roomId: String) = act { joinRoom(roomId) }

    fun decline(roomId: String) = act { leaveRoom(roomId) }

    /**
     * call runs with the session's RoomService as receiver, which is why accept and decline can
     * name joinRoom and leaveRoom bare.
     */
    private fun act(call: suspend RoomService.() -> Unit) {
        viewModelScope.launch {
            setState { copy(failure = null) }
            // Success sets no state: a room that was joined or left no longer has invite
            // membership, so the live query in init drops it from invites.
            runCatching { session.roomService().call() }.onFailure { setState { copy(failure = it) } }
        }
    }
}
