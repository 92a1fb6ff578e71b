/*
 * Supplies Epoxy preloading with the library's default view metadata for each view, adding nothing
 * app-specific.
 */
package im.vector.app.features.home.room.detail

import android.view.View
import com.airbnb.epoxy.preload.ViewMetadata

class DefaultViewMetadataProvider : (View) -> ViewMetadata? {
    override fun invoke(view: View): ViewMetadata? = ViewMetadata.getDefault(view)
}
