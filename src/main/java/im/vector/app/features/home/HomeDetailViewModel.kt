package im.vector.app.features.home

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The home screen's view model: which space the room list is narrowed to, and whether this
 * session can be verified from another one.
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

    init {
        // Another device of the user can verify this one; until one is known, no banner.
        viewModelScope.launch {
            val devices = runCatching { session.cryptoService().fetchDevicesList() }.getOrDefault(emptyList())
            setState { copy(showVerificationBanner = devices.none { it.deviceId != session.sessionParams.deviceId }) }
        }
    }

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
