package im.vector.app.core.di

import im.vector.app.config.R
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.homeserver.ServerFailoverService
import im.vector.app.features.login.HomeServerConnectionConfigFactory
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Restores the last session at start; only [ActiveSessionHolder] takes it.
 */
class SessionInitializer @Inject constructor(
        private val authenticationService: AuthenticationService,
        private val serverFailoverService: ServerFailoverService,
        private val homeServerConnectionConfigFactory: HomeServerConnectionConfigFactory,
        private val stringProvider: StringProvider,
) {

    /**
     * Signs the last user in on the app's homeserver, or on its fallback while the homeserver
     * doesn't answer (the probe takes a few seconds at most, once).
     */
    fun tryInitialize(): Session? {
        val config = homeServerConnectionConfigFactory.create(stringProvider.getString(R.string.matrix_org_server_url))
        return authenticationService.getLastAuthenticatedSession(runBlocking { serverFailoverService.resolveHomeServerConfig(config) })
    }
}
