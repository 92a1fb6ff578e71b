/*
 * Installs a sticker pack from a link built with PrivateStickerPackLink.buildNativePack and checks
 * what PrivateStickerPackWidgetManager reports. The result must be Success, the pack must be
 * listed with its sticker and kept in the user's account data on HomeServerStandIn, and a share
 * link must be rebuilt from it. A URL that is not a pack link must give InvalidLink.
 */
package im.vector.app.features.home.room.detail.sticker

import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrivateStickerPackWidgetManagerTest {
    @Test
    fun stickerPackLinkInstallsIntoTheUsersPacks() {
        // The signed-in session, as the component provides it.
        val session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        // The factory takes a provider of the session, here a lambda returning the signed-in one,
        // and get() builds the manager from it.
        val manager = PrivateStickerPackWidgetManager_Factory.create { session }.get()
        // buildNativePack can return null, and !! fails the test here rather than at a later step.
        val link = PrivateStickerPackLink.buildNativePack(
                name = "Cats",
                packId = "cats",
                stickers = listOf(PrivateStickerPackLink.StickerItem("cat1", "Cat", "mxc://localhost/cat1", 256, 256, 1200L, "image/png")),
        )!!

        val result = runBlocking { manager.installFromLink(link) }

        // The result is the failure message, so a non-Success outcome shows which result came
        // back.
        assertTrue(result.toString(), result is PrivateStickerPackWidgetManager.InstallResult.Success)
        val packs = manager.getNativeStickerPacks()
        assertEquals(listOf("Cats"), packs.map { it.name })
        assertEquals(listOf("mxc://localhost/cat1"), packs.single().stickers.map { it.mxcUrl })
        // The pack is kept in the user's account data on the server, and shares as a link again.
        assertTrue(HomeServerStandIn.userAccountData(session.myUserId, "com.unitalk.stickers.private_packs") != null)
        // Parsing the rebuilt share link gives back the pack name, so the link carries the
        // installed pack.
        assertEquals("Cats", PrivateStickerPackLink.parse(manager.buildCurrentShareLink()!!)!!.name)
        assertEquals(PrivateStickerPackWidgetManager.InstallResult.InvalidLink, runBlocking { manager.installFromLink("https://example.org/x") })
    }
}
