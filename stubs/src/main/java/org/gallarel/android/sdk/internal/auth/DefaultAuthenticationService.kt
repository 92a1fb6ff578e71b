// Stands in for the SDK's sign-in: a session on the homeserver stand-in. The configured local user
// is read from the system properties "standin.user" and "standin.password".
package org.gallarel.android.sdk.internal.auth

import android.content.Context
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.gallarel.android.sdk.standin.StandInHttpServer

class DefaultAuthenticationService(private val context: Context) : AuthenticationService {

    private var lastSession: Session? = null

    /** The configured user's session on this device: the device of the user's first sign-in, as the next start restores it. */
    @Synchronized
    override fun getLastAuthenticatedSession(): Session? = lastSession ?: (System.getProperty("standin.user") ?: DEFAULT_USER).let { userId ->
        signIn(userId, System.getProperty("standin.password") ?: DEFAULT_PASSWORD, HomeServerStandIn.devices(userId).firstOrNull())
    }.also { lastSession = it }

    override suspend fun directAuthentication(
            homeServerConnectionConfig: HomeServerConnectionConfig,
            matrixId: String,
            password: String,
            initialDeviceName: String?,
            deviceId: String?
    ): Session = signIn(matrixId, password, deviceId, initialDeviceName).also { synchronized(this) { lastSession = it } }

    /** Signs [userId] in on the stand-in server (registering the user on first use). */
    fun signIn(userId: String, password: String, deviceId: String?, deviceName: String? = null): Session {
        val (device, token) = HomeServerStandIn.login(userId, password, deviceId, deviceName)
        val baseUrl = StandInHttpServer.baseUrl
        return DefaultSession(context, Credentials(userId, token, null, baseUrl, device), baseUrl)
    }

    companion object {
        const val DEFAULT_USER = "@me:localhost"
        const val DEFAULT_PASSWORD = "standin"
    }
}
