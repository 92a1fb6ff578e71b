/*
 * An Epoxy model for item_locale. bind copies the title, the subtitle and the click listener onto
 * the holder's views. The holder finds its two text views by id.
 */
package im.vector.app.features.settings.locale

import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick

/**
 * A row of the language picker: the language's name and an optional line below it.
 */
abstract class LocaleItem : VectorEpoxyModel<LocaleItem.Holder>(R.layout.item_locale) {

    var title: String? = null
    var subtitle: String? = null
    var clickListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(clickListener)
        holder.title.text = title
        holder.subtitle.text = subtitle
        // A null or empty subtitle hides the line instead of leaving a blank gap.
        holder.subtitle.isVisible = !subtitle.isNullOrEmpty()
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.localeTitle)
        val subtitle by bind<TextView>(R.id.localeSubtitle)
    }
}
