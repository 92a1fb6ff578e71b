/*
 * Epoxy model for a section title on the session details screen. bind writes the title and sets
 * its top margin on every call, so a reused holder never keeps a margin from an earlier row.
 */
package im.vector.app.features.settings.devices.v2.details

import android.view.ViewGroup
import android.widget.TextView
import im.vector.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.utils.DimensionConverter

/**
 * The title of a section of the session details.
 */
abstract class SessionDetailsHeaderItem : VectorEpoxyModel<SessionDetailsHeaderItem.Holder>(R.layout.item_session_details_header) {

    var title: String? = null
    /**
     * Takes effect only together with dimensionConverter; without one the margin stays 0.
     */
    var addExtraTopMargin: Boolean = false
    var dimensionConverter: DimensionConverter? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = title
        // With the flag and a converter the margin is 32dp in pixels, e.g. 64px at density 2;
        // every other case writes 0.
        val topMargin = if (addExtraTopMargin) dimensionConverter?.dpToPx(EXTRA_TOP_MARGIN_DP) ?: 0 else 0
        (holder.title.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = topMargin
            holder.title.layoutParams = it
        }
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.sessionDetailsHeaderTitle)
    }

    companion object {
        private const val EXTRA_TOP_MARGIN_DP = 32
    }
}
