package im.vector.app.core.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty

/**
 * Holder of an Epoxy model's views; its fields find their views lazily by id.
 */
abstract class VectorEpoxyHolder : EpoxyHolder() {

    lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }

    protected fun <V : View> bind(id: Int): ReadOnlyProperty<VectorEpoxyHolder, V> =
            ReadOnlyProperty { holder, _ -> holder.view.findViewById<V>(id) ?: error("No view with id $id in the item") }
}
