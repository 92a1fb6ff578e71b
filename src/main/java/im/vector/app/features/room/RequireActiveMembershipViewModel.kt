package im.vector.app.features.room

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The view model of screens that need the user to stay in a room; only its factories build it.
 */
class RequireActiveMembershipViewModel @AssistedInject constructor(
        @Assisted state: RequireActiveMembershipViewState,
) : MavericksViewModel<RequireActiveMembershipViewState>(state) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RequireActiveMembershipViewModel, RequireActiveMembershipViewState> {
        override fun create(initialState: RequireActiveMembershipViewState): RequireActiveMembershipViewModel
    }
}
