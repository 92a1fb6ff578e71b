package im.vector.app.core.ui.list

import android.widget.ProgressBar
import im.vector.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel

/**
 * A list row with a horizontal progress bar: [progress] of [total], or a running bar when
 * [indeterminate].
 */
abstract class GenericProgressBarItem : VectorEpoxyModel<GenericProgressBarItem.Holder>(R.layout.item_generic_progress) {

    var progress: Int = 0
    var total: Int = 0
    var indeterminate: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.progressBar.isIndeterminate = indeterminate
        if (!indeterminate) {
            holder.progressBar.max = total
            holder.progressBar.progress = progress
        }
    }

    class Holder : VectorEpoxyHolder() {
        val progressBar by bind<ProgressBar>(R.id.genericProgressBar)
    }
}
