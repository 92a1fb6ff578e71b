package im.vector.app.core.epoxy

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Base of the app's Epoxy models: a layout and a [VectorEpoxyHolder] over its views.
 */
abstract class VectorEpoxyModel<H : VectorEpoxyHolder>(
        @LayoutRes private val layoutId: Int
) : EpoxyModelWithHolder<H>() {

    override fun getDefaultLayout(): Int = layoutId
}
