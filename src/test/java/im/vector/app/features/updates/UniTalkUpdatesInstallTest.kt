package im.vector.app.features.updates

import android.content.Intent
import android.os.Looper
import android.view.View
import com.sun.net.httpserver.HttpServer
import im.vector.app.R
import im.vector.app.features.navigation.SettingsActivityPayload
import im.vector.app.features.settings.VectorSettingsActivity
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The updates screen, as the update notification opens it: a newer release in the manifest is
 * downloaded, and its APK goes to the installer through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
class UniTalkUpdatesInstallTest {

    private val apk = ByteArray(4096) { it.toByte() }

    // The cleartext fallback URLs reach this server through the JVM's http proxy setting.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = when (exchange.requestURI.path) {
                "/update.json" -> """{"stable": {"versionCode": 40301970, "versionName": "3.1.89", "apkUrl": "http://updates-fallback.example:8090/unitalk-3.1.89.apk", "notes": "Faster chats"}}""".toByteArray()
                "/unitalk-3.1.89.apk" -> apk
                else -> null
            }
            exchange.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> body?.let { out.write(it) } }
        }
        start()
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    @Test
    fun aNewerReleaseIsDownloadedAndHandedToTheInstaller() {
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.address.port.toString())
        val app = RuntimeEnvironment.getApplication()
        // The user has let the app install packages.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val activity = Robolectric.buildActivity(VectorSettingsActivity::class.java, VectorSettingsActivity.getIntent(app, SettingsActivityPayload.Updates))
                .setup().get()

        val install = { activity.findViewById<View>(R.id.installUpdateButton) }
        val end = System.currentTimeMillis() + 15_000
        while (install()?.isShown != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("the APK is downloaded", install()?.isShown == true)
        // A second on, as a user taps it (the button ignores taps that follow another within its debounce time).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        install().performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        // The installer gets the downloaded file through the app's FileProvider.
        assertEquals("${app.packageName}.fileProvider", intent.data!!.authority)
        val downloaded = File(app.cacheDir, "unitalk_updates").listFiles()!!.single()
        assertEquals(downloaded.name, intent.data!!.lastPathSegment)
        assertArrayEquals(apk, downloaded.readBytes())
    }
}
