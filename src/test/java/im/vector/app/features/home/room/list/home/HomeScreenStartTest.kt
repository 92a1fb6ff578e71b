package im.vector.app.features.home.room.list.home

import android.net.Uri
import im.vector.app.features.unitalk.UniTalkPremium
import im.vector.app.features.unitalk.UniTalkPremiumBadge
import im.vector.app.start.Launcher
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.tag.RoomTag
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID

/**
 * The home screen's jobs from the program's start, on rooms made in the homeserver stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenStartTest {

    private val tag = UUID.randomUUID().toString().take(6)

    private fun me(): Session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!

    private fun otherUser(): Session = runBlocking {
        Matrix(RuntimeEnvironment.getApplication()).authenticationService().directAuthentication(
                HomeServerConnectionConfig(Uri.parse("http://localhost")), "@bob-$tag:localhost", "pw", null
        )
    }

    private fun createRoom(session: Session, roomName: String, init: CreateRoomParams.() -> Unit = {}): String = runBlocking {
        session.roomService().createRoom(CreateRoomParams().apply { name = roomName; init() })
    }

    private fun start(): Launcher = Launcher.start().apply { step("wait:500") }

    @Test
    fun rowsPutInvitesFirstShowTheBadgeAndTheFavouriteMarkAndOpenTheRoom() {
        val me = me()
        val favourite = createRoom(me, UniTalkPremium.build("Star club $tag", UniTalkPremiumBadge(UniTalkPremiumBadge.Type.EMOJI, "🔥")))
        runBlocking { me.getRoom(favourite)!!.tagsService().addTag(RoomTag.ROOM_TAG_FAVOURITE, null) }
        createRoom(otherUser(), "Invite $tag") { invitedUserIds += me.myUserId }
        val launcher = start()

        val texts = launcher.texts()
        val invite = texts.indexOf("Invite $tag")
        val row = texts.indexOf("Star club $tag")
        assertTrue(texts.toString(), invite in 0 until row && texts.subList(row, row + 3).containsAll(listOf("🔥", "★")))

        launcher.step("tap:Star club $tag")
        assertTrue(launcher.activity.supportFragmentManager().fragments.toString(), launcher.activity.supportFragmentManager().fragments.any { it.javaClass.simpleName == "TimelineFragment" })
    }

    @Test
    fun aSpaceChipNarrowsTheListToTheSpacesRoomsAndAFolderChipClearsIt() {
        val me = me()
        val space = createRoom(me, "Space $tag") { roomType = RoomType.SPACE }
        val inside = createRoom(me, "Inside $tag")
        runBlocking { me.getRoom(space)!!.stateService().sendStateEvent(EventType.STATE_SPACE_CHILD, inside, mapOf("via" to listOf("localhost"))) }
        createRoom(me, "Outside $tag")
        val launcher = start()
        assertTrue(launcher.texts().toString(), "Outside $tag" in launcher.texts())

        launcher.step("tap:Space $tag")
        launcher.step("wait:1000")
        assertTrue(launcher.texts().toString(), "Inside $tag" in launcher.texts() && "Outside $tag" !in launcher.texts())

        launcher.step("tap:All")
        launcher.step("wait:1000")
        assertTrue(launcher.texts().toString(), "Outside $tag" in launcher.texts())
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun onATabletBackClosesTheRoomOrTheSettingsInTheRightPaneFirst() {
        createRoom(me(), "Pane $tag")
        val launcher = start()
        val placeholder = { launcher.find("#tabletPlaceholderComposeView").isShown }
        for (opener in listOf("tap:Pane $tag", "tap:Settings")) {
            launcher.step(opener)
            assertTrue(opener, !placeholder())
            launcher.step("back")
            assertTrue(opener, placeholder() && !launcher.activity.isFinishing)
        }
    }

    private fun android.app.Activity.supportFragmentManager() = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager
}
