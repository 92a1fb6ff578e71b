// Stands in for Epoxy's Glide preloading holder (com.airbnb.android:epoxy-glide-preloading, not served):
// the PreloadRequestHolder an EpoxyPreloader keeps per preloaded view, over a Glide RequestManager.
package com.airbnb.epoxy

import com.airbnb.epoxy.preload.PreloadRequestHolder
import com.airbnb.epoxy.preload.ViewData
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target

class GlidePreloadRequestHolder(private val requestManager: RequestManager) : PreloadRequestHolder {
    private var target: Target<*>? = null

    /** Starts the request [requestFn] builds as a preload sized like the view of [viewData], in place of the one held. */
    fun startRequest(viewData: ViewData<*>, requestFn: (RequestManager) -> RequestBuilder<*>) {
        clear()
        target = requestFn(requestManager).preload(viewData.width, viewData.height)
    }

    /** Cancels the held request. */
    override fun clear() {
        target?.let { requestManager.clear(it) }
        target = null
    }
}
