package im.vector.app.features.contactsbook

import androidx.fragment.app.Fragment
import im.vector.app.features.contacts.LocalContactNamesStore
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session

/**
 * The phone contacts screen: the fields its members injector fills.
 */
class ContactsBookFragment : Fragment() {

    @Inject lateinit var contactsBookController: ContactsBookController
    @Inject lateinit var localContactNamesStore: LocalContactNamesStore
    @Inject lateinit var session: Session
}
