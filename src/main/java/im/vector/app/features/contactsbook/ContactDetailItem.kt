package im.vector.app.features.contactsbook

import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick

/**
 * One email address or phone number of a phone contact ([threePid]), with the id of the user it
 * belongs to ([matrixId]) when one is known.
 */
abstract class ContactDetailItem : VectorEpoxyModel<ContactDetailItem.Holder>(R.layout.item_contact_detail) {

    var threePid: String? = null
    var matrixId: String? = null
    var clickListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(clickListener)
        holder.threePid.text = threePid
        holder.matrixId.text = matrixId
        holder.matrixId.isVisible = matrixId != null
    }

    class Holder : VectorEpoxyHolder() {
        val threePid by bind<TextView>(R.id.contactDetailThreePid)
        val matrixId by bind<TextView>(R.id.contactDetailMatrixId)
    }
}
