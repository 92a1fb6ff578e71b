/*
 * Binds one Epoxy model and its view data to a shared request-building function, giving back a
 * Glide request once a RequestManager is supplied. GlidePreloadStarter creates one for each
 * preload, so the holder can build the request later.
 */
package im.vector.app.features.home.room.detail

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.preload.ViewData
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

class GlidePreloadRequestBuilder(
        private val buildRequest: (
                RequestManager,
                EpoxyModel<*>,
                ViewData<*>,
        ) -> RequestBuilder<*>,
        private val model: EpoxyModel<*>,
        private val viewData: ViewData<*>
) : (RequestManager) -> RequestBuilder<*> {
    override fun invoke(glide: RequestManager): RequestBuilder<*> {
        // The argument order must match buildRequest: manager, then model, then view data.
        return buildRequest.invoke(glide, model, viewData)
    }
}
