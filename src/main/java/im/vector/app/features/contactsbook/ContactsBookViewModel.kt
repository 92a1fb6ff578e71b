package im.vector.app.features.contactsbook

import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory

/**
 * The view model of the phone contacts screen, created through its [Factory]; no screen uses it yet.
 */
class ContactsBookViewModel @AssistedInject constructor(
        @Assisted initialState: ContactsBookViewState,
) : MavericksViewModel<ContactsBookViewState>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<ContactsBookViewModel, ContactsBookViewState> {
        override fun create(initialState: ContactsBookViewState): ContactsBookViewModel
    }
}
