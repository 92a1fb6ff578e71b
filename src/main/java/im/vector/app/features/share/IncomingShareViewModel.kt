/*
 * Keeps the share screen's state. The joined-room list arrives from a live query mapped into
 * state, while the fragment feeds in the shared data, search text and selection through setState.
 * sendToSelectedRooms reads one snapshot of that state and sends the shared content into each
 * selected room the session can find.
 */
package im.vector.app.features.share

import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.withState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.home.room.detail.composer.MessageComposerViewModel
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.RoomSortOrder
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

/**
 * The view model of this screen, built through its assisted [Factory]: follows the rooms the user
 * has joined, latest activity first.
 */
class IncomingShareViewModel @AssistedInject constructor(
        @Assisted initialState: IncomingShareViewState,
        private val session: Session,
) : MavericksViewModel<IncomingShareViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<IncomingShareViewModel, IncomingShareViewState> {
        override fun create(initialState: IncomingShareViewState): IncomingShareViewModel
    }

    companion object : MavericksViewModelFactory<IncomingShareViewModel, IncomingShareViewState> by HiltMavericksViewModelFactory(IncomingShareViewModel::class.java)

    init {
        /**
         * Queries only joined rooms, sorted by latest activity. Each LiveData emission replaces
         * rooms in state for as long as the view model lives.
         */
        session.roomService().getRoomSummariesLive(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) }, RoomSortOrder.ACTIVITY)
                .asFlow()
                .setOnEach { copy(rooms = it) }
    }

    fun setSharedData(sharedData: SharedData) = setState { copy(sharedData = sharedData) }

    fun filter(text: String) = setState { copy(filter = text) }

    /**
     * Adds the id if absent and removes it if present. For example, {a} toggled with b gives {a,
     * b}, and {a} toggled with a gives {}.
     */
    fun toggleSelection(roomId: String) = setState {
        copy(selectedRoomIds = if (roomId in selectedRoomIds) selectedRoomIds - roomId else selectedRoomIds + roomId)
    }

    /** Sends what is shared into each selected room: its text as a message, its files as the composer sends them. */
    suspend fun sendToSelectedRooms() {
        // Takes one snapshot, so selections changed during sending do not affect this send.
        val state = withState(this) { it }
        // Ids that the session resolves to no room are skipped.
        state.selectedRoomIds.mapNotNull { session.getRoom(it) }.forEach { room ->
            when (val sharedData = state.sharedData) {
                is SharedData.Text -> room.sendService().sendTextMessage(sharedData.text)
                is SharedData.Attachments -> sharedData.attachmentData.forEach { MessageComposerViewModel.sendAttachment(session, room, it) }
                // Without shared data, nothing is sent to any room.
                null -> Unit
            }
        }
    }
}
