/*
 * Fetches and parses a remote update manifest and picks a release using the stored beta
 * preference. It writes that release to the given Compose state on the main thread, but only when
 * the parser reports it newer than the installed version. Any failure ends the check quietly and
 * leaves the state unchanged.
 */
package im.vector.app.features.home.room.list.home

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import im.vector.app.features.updates.UniTalkUpdateManifestParser
import im.vector.app.features.updates.UniTalkUpdateRelease
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.checkOtaUpdate(
    appContext: Context,
    otaRelease: MutableState<UniTalkUpdateRelease?>,
) {
    try {
        val info = runCatching { appContext.packageManager.getPackageInfo(appContext.packageName, 0) }.getOrNull()
        // On API 28 and higher the long version code is used; missing package info yields 0.
        val currentCode = if (Build.VERSION.SDK_INT >= 28) {
            info?.longVersionCode ?: 0L
        } else {
            @Suppress("DEPRECATION")
            (info?.versionCode ?: 0).toLong()
        }
        val currentName = info?.versionName.orEmpty()

        // A connection that is not HTTP ends the check early.
        val conn = (URL("https://updates.example/update.json").openConnection() as? HttpURLConnection) ?: return
        val json = try {
            conn.connectTimeout = 4000
            conn.readTimeout = 4000
            conn.requestMethod = "GET"
            conn.setRequestProperty("Accept", "application/json")
            val code = conn.responseCode
            // A status outside 2xx returns early, and the finally block still disconnects.
            if (code !in 200..299) return

            conn.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } finally {
            conn.disconnect()
        }
        val manifest = UniTalkUpdateManifestParser.parse(json) ?: return

        val prefs = appContext.getSharedPreferences("unitalk_updates", Context.MODE_PRIVATE)
        // When the preference has never been set, beta releases are included.
        val betaEnabled = prefs.getBoolean("beta_enabled", true)
        val release = manifest.releaseFor(betaEnabled) ?: return

        if (UniTalkUpdateManifestParser.isNewer(
                release.versionCode,
                release.versionName,
                currentCode,
                currentName
            )
        ) {
            // The state is assigned on the main dispatcher, whichever dispatcher the caller uses.
            withContext(Dispatchers.Main) { otaRelease.value = release }
        }
    } catch (_: Throwable) {
        // Ошибки проверки обновлений игнорируются, основной UI не блокируется.
    }
}
