/*
 * One Epoxy row of session details. bind copies the model's title, value, divider flag and
 * long-press listener into the views that Holder looks up by id.
 */
package im.vector.app.features.settings.devices.v2.details

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * One value of the session details: its title, the value, and a divider below it.
 */
abstract class SessionDetailsContentItem : VectorEpoxyModel<SessionDetailsContentItem.Holder>(R.layout.item_session_details_content) {

    var title: String? = null
    var description: String? = null
    /**
     * The divider defaults to shown; the controller turns it off for the last value of a section.
     */
    var hasDivider: Boolean = true
    var onLongClickListener: View.OnLongClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The listener is set on every bind, so a recycled view never keeps an earlier row's
        // listener, and null removes it.
        holder.view.setOnLongClickListener(onLongClickListener)
        holder.title.text = title
        holder.description.text = description
        holder.divider.isVisible = hasDivider
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.sessionDetailsContentTitle)
        val description by bind<TextView>(R.id.sessionDetailsContentDescription)
        val divider by bind<View>(R.id.sessionDetailsContentDivider)
    }
}
