// Stands in for the SDK's authentication service.
package org.gallarel.android.sdk.api.auth

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session

interface AuthenticationService {
    /** The session of the configured local user (the stand-in's sign-in), signing it in if needed. */
    fun getLastAuthenticatedSession(): Session?

    /** Signs [matrixId] in with [password] and returns the new session. */
    suspend fun directAuthentication(
            homeServerConnectionConfig: HomeServerConnectionConfig,
            matrixId: String,
            password: String,
            initialDeviceName: String?,
            deviceId: String? = null
    ): Session
}
