package im.vector.app.features.widgets

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import im.vector.app.features.attachments.AttachmentType
import im.vector.app.features.home.room.detail.TwoUserRoom
import im.vector.app.features.home.room.detail.composer.MessageComposerFragment
import im.vector.app.features.home.room.detail.sticker.PrivateStickerPackLink
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WidgetActivityTest {

    @Test
    fun stickerPickerWidgetSendsAStickerAndInstallsAPack() {
        val launcher = Launcher.start()
        val room = TwoUserRoom(launcher, "Sticker fans")
        val screen = room.open()
        // Flattens a view tree depth first, each parent before its children, so a dialog's buttons
        // can be searched by text.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // The sticker sheet's button adds the picker widget to the user's widgets and opens it on its page.
        fun openPicker(): WidgetActivity {
            // Calls the composer's handler directly, as choosing stickers in the attachment menu
            // would; single() fails unless the room screen holds exactly one composer fragment.
            screen.childFragmentManager.fragments.filterIsInstance<MessageComposerFragment>().single().onAttachmentTypeSelected(AttachmentType.STICKER)
            Launcher.idle()
            // The latest dialog is the sticker sheet just shown; single() fails when the button is
            // missing or shown twice.
            views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<Button>().single { it.text == "Open the sticker picker" }.performClick()
            // Each poll of waitFor runs a wait step, whose settle brings the started
            // WidgetActivity to the front of the launcher's stack.
            room.launcher.waitFor { launcher.activity is WidgetActivity }
            return launcher.activity as WidgetActivity
        }
        var widget = openPicker()
        val webView = widget.views.fragmentContainer.getChildAt(0) as WebView
        assertEquals("https://stickers.example/widgets/stickerpicker", shadowOf(webView).lastLoadedUrl)

        // The page (which can't run here) posts the sticker picked in it: it arrives in the room.
        fun post(message: String) = (shadowOf(widget.views.fragmentContainer.getChildAt(0) as WebView).getJavascriptInterface(WidgetActivity.BRIDGE_NAME) as WidgetActivity.Bridge)
                .postMessage(message)
        post("""{"api":"fromWidget","action":"m.sticker","data":{"name":"Cat","content":{"body":"Cat","url":"mxc://localhost/cat1","info":{"w":256,"h":256,"mimetype":"image/png"}}}}""")
        Launcher.idle()
        // Checked right after idling: the sticker message alone makes the widget finish, before
        // the launcher pops it.
        assertTrue(widget.isFinishing)
        room.launcher.waitFor { launcher.activity !is WidgetActivity }
        // The sticker is the newest event, so it is the timeline's last.
        val sticker = HomeServerStandIn.timeline(room.roomId).last()
        assertEquals(EventType.STICKER to "mxc://localhost/cat1", sticker.type to sticker.content?.get("url"))

        // It offers its pack: the widget ends with it, and the room screen installs it into the user's packs.
        widget = openPicker()
        // buildNativePack returns null on failure, which !! turns into a test failure.
        val link = PrivateStickerPackLink.buildNativePack("Cats", "cats", listOf(PrivateStickerPackLink.StickerItem("cat1", "Cat", "mxc://localhost/cat1", 256, 256, 1200L, "image/png")))!!
        post("""{"api":"fromWidget","action":"unitalk.install_sticker_pack","data":{"link":"$link"}}""")
        // The pack is installed in the background by the room screen, not the finished widget, so
        // the test polls its pack manager.
        room.launcher.waitFor { screen.privateStickerPackWidgetManager.getNativeStickerPacks().any { it.name == "Cats" } }
    }
}
