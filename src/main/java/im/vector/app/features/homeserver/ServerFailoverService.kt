/*
 * Redirects a primary homeserver and its push gateway to configured fallback endpoints whenever
 * the primary fails a reachability probe. Each public resolve method first checks whether the
 * given endpoint normalizes to the primary and returns any other endpoint unchanged. Both methods
 * then share one cached decision, held in two volatile fields. Each fresh probe also persists the
 * decision to SharedPreferences, which lets a change be logged even across restarts. The network
 * probe runs on the IO dispatcher.
 */
package im.vector.app.features.homeserver

import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import im.vector.app.config.R
import im.vector.app.core.di.DefaultPreferences
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.utils.ensureTrailingSlash
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import timber.log.Timber

@Singleton
class ServerFailoverService @Inject constructor(
        @DefaultPreferences private val defaultPreferences: SharedPreferences,
        private val stringProvider: StringProvider
) {

    companion object {
        private const val KEY_FAILOVER_ACTIVE = "server_failover_active"
        /**
         * Used for both the connect and the read timeout, so one probe can wait about 2.5 s to
         * connect plus 2.5 s to read.
         */
        private const val PROBE_TIMEOUT_MILLIS = 2_500
        private const val PROBE_TTL_MILLIS = 30_000L
    }

    private val primaryHomeserverUrl by lazy {
        stringProvider.getString(R.string.matrix_org_server_url)
    }
    private val fallbackHomeserverUrl by lazy {
        stringProvider.getString(R.string.matrix_fallback_server_url)
    }
    private val primaryPushGatewayUrl by lazy {
        stringProvider.getString(R.string.pusher_http_url)
    }
    private val fallbackPushGatewayUrl by lazy {
        stringProvider.getString(R.string.pusher_http_fallback_url)
    }

    /**
     * Starting at zero makes the first call always probe, because the current time minus zero far
     * exceeds the TTL.
     */
    @Volatile
    private var lastProbeAtMillis = 0L

    @Volatile
    private var lastUseFallback = false

    /**
     * Only homeServerUri and homeServerUriBase are replaced; copy keeps every other field of the
     * config.
     */
    suspend fun resolveHomeServerConfig(config: HomeServerConnectionConfig): HomeServerConnectionConfig {
        val configuredHomeserver = config.homeServerUri.toString()
        if (!isPrimaryHomeServer(configuredHomeserver)) {
            return config
        }

        if (!shouldUseFallback()) {
            return config
        }

        // Both URI fields get the same fallback value with a trailing slash added.
        val fallbackUri = Uri.parse(fallbackHomeserverUrl.ensureTrailingSlash())
        return config.copy(
                homeServerUri = fallbackUri,
                homeServerUriBase = fallbackUri,
        )
    }

    suspend fun resolvePushGatewayUrl(configuredGateway: String): String {
        if (!isPrimaryPushGateway(configuredGateway)) {
            return configuredGateway
        }
        return if (shouldUseFallback()) fallbackPushGatewayUrl else configuredGateway
    }

    // The probe result is cached for PROBE_TTL_MILLIS before the primary is checked again.
    private suspend fun shouldUseFallback(): Boolean {
        val now = System.currentTimeMillis()
        // For example, after a probe at t=1000, a call at t=31000 gives 30000 and reuses the
        // cached answer, while a call at t=31001 probes again.
        if (now - lastProbeAtMillis <= PROBE_TTL_MILLIS) {
            return lastUseFallback
        }

        val primaryReachable = isPrimaryHomeserverReachable()
        val useFallback = !primaryReachable

        lastProbeAtMillis = now
        lastUseFallback = useFallback

        // Reads the stored flag before overwriting it, so the warning fires only when the decision
        // flips.
        if (defaultPreferences.getBoolean(KEY_FAILOVER_ACTIVE, false) != useFallback) {
            Timber.w("Homeserver failover changed: useFallback=$useFallback")
        }
        defaultPreferences.edit {
            putBoolean(KEY_FAILOVER_ACTIVE, useFallback)
        }
        return useFallback
    }

    private suspend fun isPrimaryHomeserverReachable(): Boolean = withContext(Dispatchers.IO) {
        val versionsUrl = primaryHomeserverUrl.trimEnd('/') + "/_matrix/client/versions"
        // A connection that is not HTTP counts as unreachable, which selects the fallback.
        val connection = URL(versionsUrl).openConnection() as? HttpURLConnection ?: return@withContext false
        try {
            connection.instanceFollowRedirects = true
            connection.requestMethod = "GET"
            connection.connectTimeout = PROBE_TIMEOUT_MILLIS
            connection.readTimeout = PROBE_TIMEOUT_MILLIS
            connection.setRequestProperty("Accept", "application/json")
            // Any answer from 200 to 499, such as 401 or 404, shows the server is alive. A 5xx,
            // any code outside that range, or an exception such as a timeout selects the fallback.
            connection.responseCode in 200..499
        } catch (failure: Throwable) {
            Timber.w(failure, "Primary homeserver probe failed")
            false
        } finally {
            // Runs on every path, including the early exceptions.
            connection.disconnect()
        }
    }

    private fun isPrimaryHomeServer(url: String): Boolean {
        return normalizeEndpoint(url) == normalizeEndpoint(primaryHomeserverUrl)
    }

    private fun isPrimaryPushGateway(url: String): Boolean {
        return normalizeEndpoint(url) == normalizeEndpoint(primaryPushGatewayUrl)
    }

    // Reduces a URL to scheme, lowercase host and non-default port so that endpoints can be compared.
    private fun normalizeEndpoint(url: String): String {
        val parsed = url.toHttpUrlOrNull()
        if (parsed == null) {
            // An unparseable string is compared as trimmed lowercase text without trailing
            // slashes.
            return url.trim().trimEnd('/').lowercase(Locale.ROOT)
        }

        val defaultPort = when (parsed.scheme) {
            "https" -> 443
            "http" -> 80
            else -> parsed.port
        }
        val port = if (parsed.port == defaultPort) "" else ":${parsed.port}"
        return "${parsed.scheme}://${parsed.host.lowercase(Locale.ROOT)}$port"
    }
}
