package im.vector.app.features.home.room.list.home

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.sun.net.httpserver.HttpServer
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.home.header.RoomsHeadersData
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.util.MatrixItem
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The home room list checks the update manifest when it opens: a newer release in the manifest is
 * offered in the OTA sheet, with its version and notes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeOtaUpdateSheetTest {

    private lateinit var server: HttpServer

    @Before
    fun startUpdateServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/update.json") { exchange ->
            val body = MANIFEST.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        UpdateHostRedirect.port = server.address.port
        UpdateHostRedirect.install()
    }

    @After
    fun stopUpdateServer() {
        server.stop(0)
    }

    @Test
    fun newerReleaseInTheManifestIsOffered() {
        val context = RuntimeEnvironment.getApplication()
        val session = runBlocking {
            Matrix(context).authenticationService()
                    .directAuthentication(HomeServerConnectionConfig(Uri.parse("http://localhost")), "@ota:localhost", "pw", null)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            HomeRoomListComposeScreen(
                    filterData = RoomsHeadersData(),
                    roomItems = emptyList(),
                    spaceItems = emptyList(),
                    emptyState = null,
                    avatarRenderer = AvatarRenderer(),
                    userMatrixItem = MatrixItem.UserItem(session.myUserId),
                    showVerificationBanner = false,
                    currentSpaceId = null,
                    onSelectSpace = {},
                    onRoomFilterChanged = {},
                    onRoomClicked = {},
                    onRoomLongClicked = {},
                    onStartCall = { _, _, _ -> },
                    onClickUserSettings = {},
                    onOpenSpacesFolderPicker = {},
                    onInvitesCounterClicked = {},
                    onStartBackupOrRecoveryFlow = {},
                    onVerifyWithAnotherDevice = {},
                    onOpenContacts = {},
                    onOpenSavedMessages = {},
                    onNavigateTo = { _, _, _ -> },
                    activeTabletRoomId = null,
                    session = session,
            )
        }

        var texts = emptyList<String>()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            texts = composeTexts(activity.window.decorView)
            if (texts.any { it.contains("9.9.9") }) return@repeat
            // The check runs on real IO threads; give it real time.
            Thread.sleep(100)
        }
        assertTrue(texts.toString(), texts.any { it.contains("Update available") })
        assertTrue(texts.toString(), texts.any { it.contains("9.9.9") })
    }

    private fun composeTexts(view: View): List<String> {
        val own = (view as? ViewRootForTest)?.semanticsOwner
                ?.getAllSemanticsNodes(mergingEnabled = false)
                ?.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
                .orEmpty()
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeTexts(group.getChildAt(it)) } }.orEmpty()
        return own + children
    }

    /**
     * Sends the app's requests for the update host to the local update server; the app's URLs
     * stay as written.
     */
    private object UpdateHostRedirect : URLStreamHandler() {
        @Volatile var port = 0
        private var installed = false

        fun install() {
            if (installed) return
            URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") this else null }
            installed = true
        }

        override fun openConnection(url: URL): URLConnection {
            if (url.host != "updates.example") throw IOException("no network here: $url")
            return URL("http://127.0.0.1:$port${url.file}").openConnection() as HttpURLConnection
        }
    }

    private companion object {
        const val MANIFEST = """{"stable": {"versionCode": 99999, "versionName": "9.9.9", "apkUrl": "https://updates.example/unitalk-9.9.9.apk", "notes": "NEW: faster chats"}, "beta": {"versionCode": 99999, "versionName": "9.9.9", "apkUrl": "https://updates.example/unitalk-9.9.9.apk", "notes": "NEW: faster chats"}}"""
    }
}
