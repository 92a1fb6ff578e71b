package im.vector.app.features.contactsbook

import javax.inject.Inject

/**
 * Controller of the phone contacts screen; so far only the constructor its injectors need.
 */
class ContactsBookController @Inject constructor()
