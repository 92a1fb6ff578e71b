/*
 * Holds the live map's state for a room and keeps its user list current. When created, it collects
 * GetListOfUserLiveLocationUseCase for the room of the initial state and copies each emitted list
 * into userLocations; the collection runs in viewModelScope and ends with it. StopSharing launches
 * StopLiveLocationShareUseCase for the same room; the list then changes through the room's own
 * updates rather than through the action.
 */
package im.vector.app.features.location.live.map

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.utils.PermissionChecker
import im.vector.app.features.location.LocationTracker
import im.vector.app.features.location.live.StopLiveLocationShareUseCase
import im.vector.app.features.location.live.tracking.LocationSharingServiceConnection
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * The live map's view model: follows the room's users sharing their live location, and stops the
 * user's own share.
 */
class LiveLocationMapViewModel @AssistedInject constructor(
        @Assisted private val initialState: LiveLocationMapViewState,
        private val session: Session,
        private val getListOfUserLiveLocationUseCase: GetListOfUserLiveLocationUseCase,
        private val locationSharingServiceConnection: LocationSharingServiceConnection,
        private val stopLiveLocationShareUseCase: StopLiveLocationShareUseCase,
        private val locationTracker: LocationTracker,
        private val permissionChecker: PermissionChecker,
) : VectorViewModel<LiveLocationMapViewState, LiveLocationMapAction, VectorViewEvents>(initialState) {

    /**
     * Lets Hilt build the view model from the initial state that Mavericks supplies, with every
     * other parameter injected.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<LiveLocationMapViewModel, LiveLocationMapViewState> {
        override fun create(initialState: LiveLocationMapViewState): LiveLocationMapViewModel
    }

    /**
     * Mavericks looks up this companion as the factory; creation is handed to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object : MavericksViewModelFactory<LiveLocationMapViewModel, LiveLocationMapViewState> by HiltMavericksViewModelFactory(
            LiveLocationMapViewModel::class.java
    )

    /**
     * Started once per view model, so a fragment recreated on rotation sees the same running
     * collection and list.
     */
    init {
        getListOfUserLiveLocationUseCase.execute(initialState.roomId)
                .onEach { setState { copy(userLocations = it) } }
                .launchIn(viewModelScope)
    }

    /**
     * The stop call is a suspend function, so it runs in viewModelScope and is cancelled if the
     * view model is cleared before it ends.
     */
    override fun handle(action: LiveLocationMapAction) {
        when (action) {
            LiveLocationMapAction.StopSharing -> viewModelScope.launch { stopLiveLocationShareUseCase.execute(initialState.roomId) }
        }
    }
}
