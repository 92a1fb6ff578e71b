package im.vector.app.features.updates

import android.content.Intent
import android.os.Looper
import android.view.View
import im.vector.app.R
import im.vector.app.features.navigation.SettingsActivityPayload
import im.vector.app.features.settings.VectorSettingsActivity
import java.io.File
import java.time.Duration
import kotlin.io.path.createTempDirectory
import org.example.updates.UpdateServerStandIn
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

    // The cleartext fallback URLs reach the update server stand-in through the JVM's http proxy setting.
    private val updatesDir = createTempDirectory("updates").toFile().apply {
        resolve("update.json").writeText("""{"stable": {"versionCode": 40301970, "versionName": "3.1.89", "apkUrl": "http://updates-fallback.example:8090/unitalk-3.1.89.apk", "notes": "Faster chats"}}""")
        resolve("unitalk-3.1.89.apk").writeBytes(apk)
    }

    @After
    fun stop() {
        UpdateServerStandIn.stop()
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    @Test
    fun aNewerReleaseIsDownloadedAndHandedToTheInstaller() {
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", UpdateServerStandIn.start(updatesDir).toString())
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
