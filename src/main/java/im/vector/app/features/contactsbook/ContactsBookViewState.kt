package im.vector.app.features.contactsbook

import com.airbnb.mvrx.MavericksState

/**
 * The state of the phone contacts screen ([ContactsBookViewModel]).
 */
class ContactsBookViewState : MavericksState
