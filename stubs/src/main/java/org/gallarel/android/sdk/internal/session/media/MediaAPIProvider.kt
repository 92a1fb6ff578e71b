// Stands in for the SDK's choice between the authenticated and the legacy media API.
package org.gallarel.android.sdk.internal.session.media

class MediaAPIProvider(
        private val isAuthenticatedMediaSupported: IsAuthenticatedMediaSupported,
        private val authenticatedMediaAPI: AuthenticatedMediaAPI,
        private val unauthenticatedMediaAPI: UnauthenticatedMediaAPI
) {
    val mediaAPI: Any get() = if (isAuthenticatedMediaSupported()) authenticatedMediaAPI else unauthenticatedMediaAPI
}
