// Stands in for the SDK's sign-in: a session on the homeserver stand-in. The configured local user
// is read from the system properties "standin.user" and "standin.password" ("standin.device" names its device).
package org.gallarel.android.sdk.internal.auth

import android.content.Context
import android.net.Uri
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.gallarel.android.sdk.standin.StandInHttpServer

class DefaultAuthenticationService(private val context: Context) : AuthenticationService {

    private var lastSession: Session? = null

    init {
        // The homeserver is up before its client asks anything of it (the app probes it before signing in).
        StandInHttpServer.baseUrl
    }

    /**
     * The configured user's session on this device: the configured device, else the device of the user's first sign-in,
     * as the next start restores it (another one once it was signed out).
     */
    @Synchronized
    override fun getLastAuthenticatedSession(homeServerConnectionConfig: HomeServerConnectionConfig?): Session? = lastSession?.takeIf { it.isSignedIn() }
            ?: (System.getProperty("standin.user") ?: DEFAULT_USER).let { userId ->
                val device = System.getProperty("standin.device")?.takeIf { it.isNotEmpty() } ?: HomeServerStandIn.devices(userId).firstOrNull()
                signIn(userId, System.getProperty("standin.password") ?: DEFAULT_PASSWORD, device,
                        homeServerConnectionConfig = homeServerConnectionConfig)
            }.also { lastSession = it }

    override suspend fun directAuthentication(
            homeServerConnectionConfig: HomeServerConnectionConfig,
            matrixId: String,
            password: String,
            initialDeviceName: String?,
            deviceId: String?
    ): Session = signIn(matrixId, password, deviceId, initialDeviceName).also { synchronized(this) { lastSession = it } }

    /** False once the session's device was signed out on the server. */
    private fun Session.isSignedIn() = sessionParams.deviceId in HomeServerStandIn.devices(myUserId)

    /**
     * Signs [userId] in on the stand-in server (registering the user on first use). The session talks
     * to the stand-in by the host name [homeServerConnectionConfig] gives, at the port the stand-in runs on.
     */
    fun signIn(userId: String, password: String, deviceId: String?, deviceName: String? = null,
               homeServerConnectionConfig: HomeServerConnectionConfig? = null): Session {
        val (device, token) = HomeServerStandIn.login(userId, password, deviceId, deviceName)
        val standIn = Uri.parse(StandInHttpServer.baseUrl)
        val baseUrl = homeServerConnectionConfig?.homeServerUri?.host?.let { "${standIn.scheme}://$it:${standIn.port}" } ?: standIn.toString()
        return DefaultSession(context, Credentials(userId, token, null, baseUrl, device), baseUrl)
    }

    companion object {
        const val DEFAULT_USER = "@me:localhost"
        const val DEFAULT_PASSWORD = "standin"
    }
}
