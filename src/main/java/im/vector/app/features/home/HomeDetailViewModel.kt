package im.vector.app.features.home

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The home screen's view model: which space the room list is narrowed to.
 */
class HomeDetailViewModel @AssistedInject constructor(
        @Assisted initialState: HomeDetailViewState,
        private val session: Session,
) : VectorViewModel<HomeDetailViewState, HomeDetailAction, HomeDetailViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<HomeDetailViewModel, HomeDetailViewState> {
        override fun create(initialState: HomeDetailViewState): HomeDetailViewModel
    }

    companion object : MavericksViewModelFactory<HomeDetailViewModel, HomeDetailViewState> by HiltMavericksViewModelFactory(HomeDetailViewModel::class.java)

    /**
     * The spaces at the top of the user's space tree, to pick one from.
     */
    fun rootSpaces(): List<RoomSummary> = session.spaceService().getRootSpaceSummaries()

    override fun handle(action: HomeDetailAction) {
        when (action) {
            is HomeDetailAction.SelectSpace -> {
                val space = action.spaceId?.let { session.roomService().getRoomSummary(it) }
                setState { copy(currentSpace = space) }
            }
        }
    }
}
