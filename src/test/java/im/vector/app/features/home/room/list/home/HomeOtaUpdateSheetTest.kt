/*
 * Writes an update manifest into a temporary directory and serves it from a local update server.
 * It points the JVM's HTTPS proxy properties at that server, so the app's update check reads this
 * manifest. The test then signs in a user and renders the home room list screen with empty lists
 * into a Robolectric activity. It polls the Compose semantics text of the whole window until the
 * manifest's version name appears, then asserts both the sheet title and the version. Teardown
 * clears the proxy properties before stopping the server, so later tests in the same JVM don't
 * keep routing HTTPS to it.
 */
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
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.list.home.header.RoomsHeadersData
import java.io.File
import java.time.Duration
import kotlin.io.path.createTempDirectory
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.util.MatrixItem
import org.example.updates.UpdateServerStandIn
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

    /**
     * JUnit builds a new instance for each test method, so each test gets its own directory, which
     * stopUpdateServer deletes.
     */
    private val updatesDir = createTempDirectory("ota-sheet-updates").toFile()

    @Before
    fun startUpdateServer() {
        // The manifest has to be on disk before the server starts serving the directory.
        File(updatesDir, "update.json").writeText(MANIFEST)
        // The app's https URL reaches the local update server through this machine's proxy setting.
        val port = UpdateServerStandIn.start(updatesDir)
        // The host and the port are both needed: HTTPS connections that use the default proxy
        // selection go to the loopback port that start returned.
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", port.toString())
    }

    @After
    fun stopUpdateServer() {
        // The proxy is cleared before the server stops, so no connection made after this is sent
        // to a port that is closing.
        System.clearProperty("https.proxyHost")
        System.clearProperty("https.proxyPort")
        UpdateServerStandIn.stop()
        // The directory is removed last, once nothing serves from it.
        updatesDir.deleteRecursively()
    }

    @Test
    fun newerReleaseInTheManifestIsOffered() {
        // directAuthentication is a suspend call, hence runBlocking; the session supplies the user
        // item and the screen's session parameter.
        val context = RuntimeEnvironment.getApplication()
        val session = runBlocking {
            Matrix(context).authenticationService()
                    .directAuthentication(HomeServerConnectionConfig(Uri.parse("http://localhost")), "@ota:localhost", "pw", null)
        }
        // setup() takes the activity through create, start and resume, so the content set next is
        // attached to a live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Every list is empty and every callback does nothing; the only text the test looks
            // for comes from the update sheet.
            HomeRoomListComposeScreen(
                    filterData = RoomsHeadersData(),
                    roomItems = emptyList(),
                    allRoomItems = emptyList(),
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

        // The last snapshot is kept outside the loop so that the assertions can print it when they
        // fail.
        var texts = emptyList<String>()
        // There are at most 100 rounds, each advancing the main looper's clock by 100 ms and
        // sleeping 100 ms. That gives the check roughly 10 s of looper time and 10 s of wall time.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            texts = composeTexts(activity.window.decorView)
            if (texts.any { it.contains("9.9.9") }) return@repeat
            // The check runs on real IO threads; give it real time.
            Thread.sleep(100)
        }
        // The snapshot is the failure message, so a miss shows everything that was on screen.
        assertTrue(texts.toString(), texts.any { it.contains("Update available") })
        assertTrue(texts.toString(), texts.any { it.contains("9.9.9") })
    }

    /**
     * Walks the view tree depth-first. A view that is a Compose root contributes the Text
     * semantics of all its unmerged nodes, then each child is searched, so a Compose view nested
     * anywhere under the decor view is found.
     */
    private fun composeTexts(view: View): List<String> {
        // With merging off, each text node keeps its own Text value instead of being folded into
        // an ancestor.
        val own = (view as? ViewRootForTest)?.semanticsOwner
                ?.getAllSemanticsNodes(mergingEnabled = false)
                ?.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
                .orEmpty()
        // Views that aren't ViewGroups give an empty list, which ends the recursion.
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeTexts(group.getChildAt(it)) } }.orEmpty()
        return own + children
    }

    private companion object {
        /**
         * Both channels carry the same release, so the result doesn't depend on which channel the
         * app reads; "9.9.9" is the text the polling loop waits for.
         */
        const val MANIFEST = """{"stable": {"versionCode": 99999, "versionName": "9.9.9", "apkUrl": "https://updates.example/unitalk-9.9.9.apk", "notes": "NEW: faster chats"}, "beta": {"versionCode": 99999, "versionName": "9.9.9", "apkUrl": "https://updates.example/unitalk-9.9.9.apk", "notes": "NEW: faster chats"}}"""
    }
}
