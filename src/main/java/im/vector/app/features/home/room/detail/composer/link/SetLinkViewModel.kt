package im.vector.app.features.home.room.detail.composer.link

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The rich composer's link dialog view model.
 */
class SetLinkViewModel @AssistedInject constructor(
        @Assisted initialState: SetLinkViewState,
) : MavericksViewModel<SetLinkViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SetLinkViewModel, SetLinkViewState> {
        override fun create(initialState: SetLinkViewState): SetLinkViewModel
    }

    companion object : MavericksViewModelFactory<SetLinkViewModel, SetLinkViewState> by HiltMavericksViewModelFactory(
            SetLinkViewModel::class.java
    )
}
