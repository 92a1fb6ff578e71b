/*
 * Returns null for every Epoxy model, whatever its type or content.
 */
package im.vector.app.features.home.room.detail

import com.airbnb.epoxy.EpoxyModel

object NoPreloadModel : (EpoxyModel<*>) -> Void? {
    override fun invoke(model: EpoxyModel<*>): Void? = null
}
