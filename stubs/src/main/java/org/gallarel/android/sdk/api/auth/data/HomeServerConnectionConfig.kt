// Stands in for the SDK's homeserver connection settings.
package org.gallarel.android.sdk.api.auth.data

import android.net.Uri

data class HomeServerConnectionConfig(
        val homeServerUri: Uri,
        val homeServerUriBase: Uri = homeServerUri,
        val identityServerUri: Uri? = null
)
