// Stands in for the SDK's authentication service.
package org.gallarel.android.sdk.api.auth

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session

interface AuthenticationService {
    /**
     * The session of the configured local user (the stand-in's sign-in), signing it in if needed, on
     * the homeserver that [homeServerConnectionConfig] names (this machine's stand-in by that host name).
     */
    fun getLastAuthenticatedSession(homeServerConnectionConfig: HomeServerConnectionConfig? = null): Session?

    /** Signs [matrixId] in with [password] and returns the new session. */
    suspend fun directAuthentication(
            homeServerConnectionConfig: HomeServerConnectionConfig,
            matrixId: String,
            password: String,
            initialDeviceName: String?,
            deviceId: String? = null
    ): Session
}
