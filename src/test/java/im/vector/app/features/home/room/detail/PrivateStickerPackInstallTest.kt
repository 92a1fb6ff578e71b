package im.vector.app.features.home.room.detail

import im.vector.app.features.home.room.detail.sticker.PrivateStickerPackLink
import im.vector.app.start.Launcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivateStickerPackInstallTest {
    @Test
    fun stickerPackLinkInstallsIntoTheUsersPacks() {
        val launcher = Launcher.start()
        val fragment = RoomScreen.open(launcher, RoomScreen.createRoom("Sticker room"))
        val link = PrivateStickerPackLink.buildNativePack(
                name = "Cats",
                packId = "cats",
                stickers = listOf(PrivateStickerPackLink.StickerItem("cat1", "Cat", "mxc://localhost/cat1", 256, 256, 1200L, "image/png")),
        )!!

        val payload = PrivateStickerPackLink.parse(link)!!
        runBlocking { PrivateStickerPackInstaller(fragment, payload).install() }
        Launcher.idle()

        val packs = fragment.privateStickerPackWidgetManager.getNativeStickerPacks()
        assertEquals(listOf("Cats"), packs.map { it.name })
        assertEquals(listOf("mxc://localhost/cat1"), packs.single().stickers.map { it.mxcUrl })
        // The share link of the user's first pack is the installed pack again.
        assertEquals("Cats", PrivateStickerPackLink.parse(fragment.privateStickerPackWidgetManager.buildCurrentShareLink()!!)!!.name)
    }
}
