package im.vector.app.features.home.room.list.home.invites

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.resources.DrawableProvider
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session

/**
 * The invites list's view model; only its factories build it.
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
}
