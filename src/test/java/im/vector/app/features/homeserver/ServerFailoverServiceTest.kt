package im.vector.app.features.homeserver

import androidx.preference.PreferenceManager
import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.standin.StandInHttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The failover's server strings name the local stand-in: the probe of the signed-in session's
 * homeserver reaches it, so the session keeps its server.
 */
@RunWith(RobolectricTestRunner::class)
class ServerFailoverServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun probeReachesTheStandInAndKeepsThePrimary() {
        val session = Matrix(app).authenticationService().getLastAuthenticatedSession()!!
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
}
