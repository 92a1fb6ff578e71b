package im.vector.app.features.login

import android.net.Uri
import im.vector.app.core.utils.ensureTrailingSlash
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import javax.inject.Inject

/**
 * Builds the connection settings of a homeserver from its URL.
 */
class HomeServerConnectionConfigFactory @Inject constructor() {

    fun create(url: String): HomeServerConnectionConfig = HomeServerConnectionConfig(homeServerUri = Uri.parse(url.ensureTrailingSlash()))
}
