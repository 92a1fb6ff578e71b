/*
 * Starts a Glide preload for one Epoxy model by giving the target holder the view data and a
 * deferred builder that captures the model. The real request is built only when the holder calls
 * that builder with its RequestManager.
 */
package im.vector.app.features.home.room.detail

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GlidePreloadRequestHolder
import com.airbnb.epoxy.preload.ViewData
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

class GlidePreloadStarter(
        private val buildRequest: (
                RequestManager,
                EpoxyModel<*>,
                ViewData<*>,
        ) -> RequestBuilder<*>
) : (EpoxyModel<*>, GlidePreloadRequestHolder, ViewData<*>) -> Unit {
    override fun invoke(
            model: EpoxyModel<*>,
            target: GlidePreloadRequestHolder,
            viewData: ViewData<*>
    ) {
        // A new builder is made on each call, so it always captures the model passed to this call.
        target.startRequest(
                viewData,
                GlidePreloadRequestBuilder(buildRequest, model, viewData)
        )
    }
}
