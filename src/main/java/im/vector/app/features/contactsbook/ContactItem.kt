/*
 * Shows one phone contact as a list row. bind writes the contact's name and picks its avatar: the
 * contact's own photo when it has one, otherwise a letter badge that AvatarRenderer draws from the
 * name. The holder looks up the two views once, and bind fills them on every reuse.
 */
package im.vector.app.features.contactsbook

import android.widget.ImageView
import android.widget.TextView
import im.vector.app.R
import im.vector.app.core.contacts.MappedContact
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A phone contact: their photo, or a letter avatar of their name, and their name.
 */
abstract class ContactItem : VectorEpoxyModel<ContactItem.Holder>(R.layout.item_contact_main) {

    var avatarRenderer: AvatarRenderer? = null
    var mappedContact: MappedContact? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With no contact set, bind stops here, and the recycled views keep whatever they showed
        // last.
        val contact = mappedContact ?: return
        holder.name.text = contact.displayName
        val photo = contact.photoURI
        // A stored photo always wins; the letter badge is only drawn when there is none and an
        // avatarRenderer was given.
        if (photo != null) {
            holder.avatar.setImageURI(photo)
        } else {
            // The contact's id, turned into a string, picks the badge colour, so each contact
            // keeps the same colour each time it is drawn.
            avatarRenderer?.render(MatrixItem.UserItem(contact.id.toString(), contact.displayName), holder.avatar)
        }
    }

    class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.contactAvatar)
        val name by bind<TextView>(R.id.contactDisplayName)
    }
}
