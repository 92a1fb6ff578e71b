// Stands in for the SDK's mxc URL resolver, pointed at the homeserver stand-in's media endpoints.
package org.gallarel.android.sdk.internal.session.content

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.session.contentscanner.ContentScannerService
import org.gallarel.android.sdk.internal.session.media.IsAuthenticatedMediaSupported

class DefaultContentUrlResolver(
        homeServerConnectionConfig: HomeServerConnectionConfig,
        private val scannerService: ContentScannerService,
        private val isAuthenticatedMediaSupported: IsAuthenticatedMediaSupported
) : ContentUrlResolver {

    private val baseUrl = homeServerConnectionConfig.homeServerUriBase.toString().trimEnd('/')

    override val uploadUrl: String = "$baseUrl/_matrix/media/v3/upload"

    override fun resolveFullSize(contentUrl: String?): String? {
        if (contentUrl == null || !contentUrl.startsWith("mxc://")) return contentUrl
        val prefix = if (isAuthenticatedMediaSupported()) "/_matrix/client/v1/media/download/" else "/_matrix/media/v3/download/"
        return baseUrl + prefix + contentUrl.removePrefix("mxc://")
    }
}
