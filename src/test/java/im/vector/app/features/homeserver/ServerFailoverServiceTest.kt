package im.vector.app.features.homeserver

import androidx.preference.PreferenceManager
import im.vector.app.config.R
import im.vector.app.core.di.Injector
import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.gallarel.android.sdk.standin.StandInHttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URI

/**
 * The failover's server strings name this machine's stand-in: the probe of the primary reaches it,
 * so the session keeps its server; while the primary doesn't answer, the app signs in on the fallback.
 */
@RunWith(RobolectricTestRunner::class)
class ServerFailoverServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointTheServerUrlsAtTheStandIn() {
        // The strings name the stand-in's usual port; the JVM's proxy setting takes their requests
        // (loopback ones too) to the port the stand-in got.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", URI(StandInHttpServer.baseUrl).port.toString())
        System.setProperty("http.nonProxyHosts", "")
    }

    @After
    fun clearSettings() {
        listOf("http.proxyHost", "http.proxyPort", "http.nonProxyHosts", "standin.unavailableHost").forEach { System.clearProperty(it) }
    }

    @Test
    fun probeReachesTheStandInAndKeepsThePrimary() {
        // The app's graph as its start builds it, once the settings above are in place: the session it restores.
        val session = Injector.create(app).session()
        assertEquals("127.0.0.1", session.sessionParams.homeServerConnectionConfig.homeServerUri.host)
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        assertFalse(preferences.getBoolean("server_failover_active", true))

        val failover = ServerFailoverService_Factory.newInstance(preferences, StringProvider(app.resources))
        val gateway = app.getString(R.string.pusher_http_url)
        assertEquals(gateway, runBlocking { failover.resolvePushGatewayUrl(gateway) })
    }

    @Test
    fun withThePrimaryNotAnsweringTheSessionRunsOnTheFallback() {
        // The stand-in stops answering by the primary's host name (127.0.0.1); the fallback's (localhost) still answers.
        System.setProperty("standin.unavailableHost", "127.0.0.1")
        // The app's graph as its start builds it: the session it restores.
        val session = Injector.create(app).session()
        val homeServerUri = session.sessionParams.homeServerConnectionConfig.homeServerUri
        assertEquals("localhost", homeServerUri.host)
        val versions = Request.Builder().url(homeServerUri.toString().trimEnd('/') + "/_matrix/client/versions").build()
        assertEquals(200, session.okHttpClient.newCall(versions).execute().use { it.code })
    }
}
