package im.vector.app.features.share

import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import org.gallarel.android.sdk.api.session.Session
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
        session.roomService().getRoomSummariesLive(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) }, RoomSortOrder.ACTIVITY)
                .asFlow()
                .setOnEach { copy(rooms = it) }
    }

    fun setSharedData(sharedData: SharedData) = setState { copy(sharedData = sharedData) }

    fun filter(text: String) = setState { copy(filter = text) }
}
