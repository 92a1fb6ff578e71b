/*
 * Holds the preview state and fills in its pin. On creation it turns the pinned user into a Matrix
 * item and asks the pin provider for a drawable, which lands in the state when the provider calls
 * back. Actions are ignored. Instances come from Hilt through the assisted factory, and the
 * companion's Mavericks factory delegates to it.
 */
package im.vector.app.features.location.preview

import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.utils.PermissionChecker
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider
import im.vector.app.features.location.LocationTracker
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.toMatrixItem

/**
 * The location preview's view model: makes the pin of the user whose place is shown.
 */
class LocationPreviewViewModel @AssistedInject constructor(
        @Assisted private val initialState: LocationPreviewViewState,
        private val session: Session,
        private val locationPinProvider: LocationPinProvider,
        private val locationTracker: LocationTracker,
        private val permissionChecker: PermissionChecker,
) : VectorViewModel<LocationPreviewViewState, VectorViewModelAction, VectorViewEvents>(initialState) {

    /**
     * Dagger supplies every constructor argument except the assisted initial state.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<LocationPreviewViewModel, LocationPreviewViewState> {
        override fun create(initialState: LocationPreviewViewState): LocationPreviewViewModel
    }

    companion object : MavericksViewModelFactory<LocationPreviewViewModel, LocationPreviewViewState> by HiltMavericksViewModelFactory(
            LocationPreviewViewModel::class.java
    )

    init {
        /**
         * Without a user id, no pin is made and pinDrawable stays null. A user the session doesn't
         * know still gets a pin, built from a bare item that carries only the id.
         */
        initialState.pinUserId?.let { userId ->
            val matrixItem = session.userService().getUser(userId)?.toMatrixItem() ?: MatrixItem.UserItem(userId)
            locationPinProvider.create(matrixItem) { pin -> setState { copy(pinDrawable = pin) } }
        }
    }

    override fun handle(action: VectorViewModelAction) = Unit
}
