package im.vector.app.features.homeserver

import androidx.preference.PreferenceManager
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.HomeActivity
import im.vector.app.start.Launcher
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.gallarel.android.sdk.standin.StandInHttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.ServerSocket

/**
 * The failover's server strings name the local stand-in: the probe of the signed-in session's
 * homeserver reaches it, so the session keeps its server; while the primary doesn't answer, the
 * app signs in on the fallback.
 */
@RunWith(RobolectricTestRunner::class)
class ServerFailoverServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun probeReachesTheStandInAndKeepsThePrimary() {
        val session = (Launcher.start().activity as HomeActivity).activeSessionHolder.getActiveSession()
        // The config strings name the stand-in's usual port; another process may hold it.
        assumeTrue(StandInHttpServer.baseUrl.endsWith(":${StandInHttpServer.PREFERRED_PORT}"))
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        val failover = ServerFailoverService_Factory.newInstance(preferences, StringProvider(app.resources))
        val config = session.sessionParams.homeServerConnectionConfig

        assertEquals(config, runBlocking { failover.resolveHomeServerConfig(config) })
        assertFalse(preferences.getBoolean("server_failover_active", true))
        val gateway = "http://127.0.0.1:${StandInHttpServer.PREFERRED_PORT}/_matrix/push/v1/notify"
        assertEquals(gateway, runBlocking { failover.resolvePushGatewayUrl(gateway) })
    }

    @Test
    fun withThePrimaryNotAnsweringTheSessionRunsOnTheFallback() {
        // The primary's host (127.0.0.1) is reached only through a proxy that doesn't answer; the fallback's (localhost) directly.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", ServerSocket(0).use { it.localPort }.toString())
        System.setProperty("http.nonProxyHosts", "localhost")
        try {
            val session = (Launcher.start().activity as HomeActivity).activeSessionHolder.getActiveSession()
            val homeServerUri = session.sessionParams.homeServerConnectionConfig.homeServerUri
            assertEquals("localhost", homeServerUri.host)
            val versions = Request.Builder().url(homeServerUri.toString().trimEnd('/') + "/_matrix/client/versions").build()
            assertEquals(200, session.okHttpClient.newCall(versions).execute().use { it.code })
        } finally {
            listOf("http.proxyHost", "http.proxyPort", "http.nonProxyHosts").forEach { System.clearProperty(it) }
        }
    }
}
