/*
 * Binds a title, an optional icon, a value and click handlers onto a recycled row holder. Every
 * field is written on each bind, including resets to defaults, so a reused holder shows nothing
 * from an earlier row.
 */
package im.vector.app.core.ui.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import im.vector.app.R
import im.vector.app.core.epoxy.ClickListener
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.core.epoxy.onClick
import im.vector.lib.core.utils.epoxy.charsequence.EpoxyCharSequence

/**
 * A list row with a title (and an optional icon before it) and a value at its end.
 */
abstract class GenericWithValueItem : VectorEpoxyModel<GenericWithValueItem.Holder>(R.layout.item_generic_with_value) {

    var title: EpoxyCharSequence? = null
    var value: String? = null
    var valueColorInt: Int? = null
    /**
     * 0 means no icon: the icon view is hidden and no image is loaded.
     */
    var titleIconResourceId: Int = 0
    var itemClickAction: ClickListener? = null
    var itemLongClickAction: View.OnLongClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleText.text = title?.charSequence
        holder.valueText.text = value
        // Restores the layout's own colours before any custom one, because without this a recycled
        // row would keep the previous row's value colour.
        holder.valueText.setTextColor(holder.defaultValueTextColors)
        // A null valueColorInt keeps the default colours set just above.
        valueColorInt?.let { holder.valueText.setTextColor(it) }
        holder.titleIcon.isVisible = titleIconResourceId != 0
        if (titleIconResourceId != 0) holder.titleIcon.setImageResource(titleIconResourceId)
        holder.view.onClick(itemClickAction)
        // A null listener clears any long-click handler left from a previous row.
        holder.view.setOnLongClickListener(itemLongClickAction)
    }

    class Holder : VectorEpoxyHolder() {
        val titleIcon by bind<ImageView>(R.id.itemGenericWithValueTitleIcon)
        val titleText by bind<TextView>(R.id.itemGenericWithValueLabelText)
        val valueText by bind<TextView>(R.id.itemGenericWithValueValueText)
        /**
         * lazy reads the colours on first use; the first bind reads them before any custom colour
         * is set, so they stay the layout's originals.
         */
        val defaultValueTextColors by lazy { valueText.textColors }
    }
}
