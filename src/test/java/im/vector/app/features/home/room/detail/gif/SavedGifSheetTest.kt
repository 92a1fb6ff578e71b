/*
 * Saves a GIF from a room message into the user's account data and uses it from the composer's GIF
 * sheet. Each test opens a room through the activity's navigator. The saved list is read by
 * parsing the account data that HomeServerStandIn holds under UniTalkGifLibrary.ACCOUNT_DATA_TYPE.
 * The tests cover three cases: saving, then sending and removing after a new start; saving an
 * edited message's current media; and a removal whose account-data write fails. For that last
 * case, the composer's session is swapped for one whose update throws.
 */
package im.vector.app.features.home.room.detail.gif

import androidx.fragment.app.FragmentManager
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.home.room.detail.composer.MessageComposerFragment
import im.vector.app.start.Launcher
import java.io.IOException
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.session.events.model.Content
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SavedGifSheetTest {

    @Test
    fun savedGifShowsInTheGifSheetAfterANewStartSendsAndIsRemoved() {
        var launcher = Launcher.start()
        val me = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!.myUserId
        // The upload returns the mxc URL that the message and the saved entry will share.
        val url = HomeServerStandIn.storeMedia("GIF89a".toByteArray(), "image/gif", "party.gif")
        val roomId = HomeServerStandIn.createRoom(me, emptyList(), emptyList(), isDirect = false)
        HomeServerStandIn.sendEvent(roomId, me, EventType.MESSAGE, mapOf(
                "msgtype" to "m.image", "body" to "party.gif", "url" to url, "info" to mapOf("mimetype" to "image/gif")
        ))
        openRoom(launcher, roomId)
        // A long press on the image opens the message's actions.
        launcher.step("long:#messageThumbnailView")
        launcher.stepWhenShown("tap:Save GIF")
        // Saving writes the user's account data, so exactly one entry is expected there.
        launcher.waitFor { saved(me).size == 1 }

        // A new start lists it in the composer's GIF sheet; a tap sends it.
        launcher = Launcher.start()
        openRoom(launcher, roomId)
        openGifSheet(launcher)
        launcher.stepWhenShown("tap:party.gif")
        fun images() = HomeServerStandIn.timeline(roomId).mapNotNull { it.content }.filter { it["msgtype"] == "m.image" }
        // Two images are expected: the original message and the one sent from the sheet.
        launcher.waitFor { images().size == 2 }
        assertEquals(url, images().last()["url"])
        // The sent copy reuses the saved URL and carries the org.unitalk.gif flag set to true.
        assertEquals(true, images().last()["org.unitalk.gif"])

        openGifSheet(launcher)
        launcher.stepWhenShown("tap:Remove")
        launcher.waitFor { saved(me).isEmpty() }
    }

    @Test
    fun anEditedGifIsSavedAsItShowsNow() {
        val launcher = Launcher.start()
        val me = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!.myUserId
        val roomId = HomeServerStandIn.createRoom(me, emptyList(), emptyList(), isDirect = false)
        fun gif(name: String) = mapOf("msgtype" to "m.image", "body" to name, "url" to HomeServerStandIn.storeMedia("GIF89a".toByteArray(), "image/gif", name), "info" to mapOf("mimetype" to "image/gif"))
        val eventId = HomeServerStandIn.sendEvent(roomId, me, EventType.MESSAGE, gif("party.gif"))
        val edit = gif("dance.gif")
        // The edit carries its new content under m.new_content, with an m.replace relation to the
        // first event.
        HomeServerStandIn.sendEvent(roomId, me, EventType.MESSAGE, edit + mapOf("m.new_content" to edit, "m.relates_to" to mapOf("rel_type" to "m.replace", "event_id" to eventId)))
        openRoom(launcher, roomId)
        launcher.step("long:#messageThumbnailView")
        launcher.stepWhenShown("tap:Save GIF")
        launcher.waitFor { saved(me).size == 1 }
        // The saved entry points at the edited media, not at the original upload.
        assertEquals(edit["url"], saved(me).single().content["url"])
    }

    @Test
    fun aGifWhoseRemovalFailsStaysListed() {
        val launcher = Launcher.start()
        val session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        val url = HomeServerStandIn.storeMedia("GIF89a".toByteArray(), "image/gif", "party.gif")
        val gif = UniTalkSavedGif("gif", "party.gif", mapOf("msgtype" to "m.image", "body" to "party.gif", "url" to url), 0)
        // Seeded straight into account data. Merging with no existing content yields a library
        // that holds just this entry.
        HomeServerStandIn.setUserAccountData(session.myUserId, UniTalkGifLibrary.ACCOUNT_DATA_TYPE, UniTalkGifLibrary.merge(null, gif))
        openRoom(launcher, HomeServerStandIn.createRoom(session.myUserId, emptyList(), emptyList(), isDirect = false))
        // The network is down: the account data update fails.
        val offline = object : SessionAccountDataService by session.accountDataService() {
            override suspend fun updateUserAccountData(type: String, content: Content) = throw IOException("offline")
        }
        // Searches fragment managers depth first, descending into each fragment's children.
        // Returns the first MessageComposerFragment found, or null.
        fun composer(fm: FragmentManager): MessageComposerFragment? = fm.fragments.firstNotNullOfOrNull { it as? MessageComposerFragment ?: composer(it.childFragmentManager) }
        // Only this composer's session is replaced, and its account data service is the failing
        // one.
        composer((launcher.activity as VectorBaseActivity<*>).supportFragmentManager)!!.session = object : Session by session { override fun accountDataService() = offline }
        openGifSheet(launcher)
        launcher.stepWhenShown("tap:Remove")
        // The failed update is shown as a network message.
        launcher.waitFor { "No network. Check your connection." in launcher.texts() }
        // The entry stays listed because the removal never reached account data.
        assertTrue(launcher.texts().toString(), "party.gif" in launcher.texts())
    }

    /**
     * Parses whatever account data of the GIF type HomeServerStandIn holds for the user.
     */
    private fun saved(userId: String) = UniTalkGifLibrary.parse(HomeServerStandIn.userAccountData(userId, UniTalkGifLibrary.ACCOUNT_DATA_TYPE))

    private fun openRoom(launcher: Launcher, roomId: String) {
        val activity = launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoom(activity, roomId)
        // Runs pending work so the room's views exist before the next step.
        Launcher.idle()
    }

    private fun openGifSheet(launcher: Launcher) {
        launcher.step("tap:#attachmentButton")
        launcher.step("tap:#gifs")
        // Waits on the name that every test saves, so the sheet is known to have loaded its list.
        launcher.waitFor { "party.gif" in launcher.texts() }
    }
}
