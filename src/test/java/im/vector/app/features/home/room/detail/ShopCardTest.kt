package im.vector.app.features.home.room.detail

import im.vector.app.features.home.room.detail.timeline.shop.SHOP_EVENT_TYPE
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopCardTest {
    @Test
    fun shopEventShowsItsCardAndBuysAnItem() {
        val launcher = Launcher.start()
        val roomId = RoomScreen.createRoom("Shop room")
        HomeServerStandIn.sendEvent(roomId, RoomScreen.ME, SHOP_EVENT_TYPE, mapOf(
                "version" to 1,
                "title" to "Item shop",
                "balance_xp" to 250,
                "page" to 1,
                "pages" to 2,
                "items" to listOf(
                        mapOf("id" to "sword", "label" to "Sword", "price" to 100, "enabled" to true),
                        mapOf("id" to "shield", "label" to "Shield", "price" to 80, "owned" to true, "enabled" to true),
                ),
                "actions" to mapOf("next" to mapOf("kind" to "page", "page" to 2)),
        ))
        RoomScreen.open(launcher, roomId)

        val texts = launcher.texts()
        assertTrue(texts.toString(), "Item shop" in texts)
        assertTrue(texts.toString(), "Balance: 250 XP" in texts)
        assertTrue(texts.toString(), "Sword — 100" in texts)
        assertTrue(texts.toString(), "Shield (owned)" in texts)
        assertTrue(launcher.find("Shield (owned)").isEnabled.not())

        launcher.step("tap:Sword — 100")
        val command = HomeServerStandIn.timeline(roomId).last { it.type == EventType.MESSAGE }
        assertEquals("!buy sword", command.content?.get("body"))
    }
}
