/*
 * Exercises the room screen from the launched app. Rooms, members and messages are created
 * directly in HomeServerStandIn, opened through the activity's navigator or a link, then driven
 * with Launcher steps. Results are read back from the server (timeline events, read receipts,
 * typing users, membership) or from the UI (visible texts, the TimelineFragment and its view
 * models). The timeline can sit nested inside another fragment, as in the tablet layout, so every
 * lookup goes through timelineFragment's recursive search. Sending, syncing and rendering finish
 * asynchronously, so checks wait through launcher.waitFor.
 */
package im.vector.app.features.home.room.detail

import im.vector.app.features.home.room.list.home.HomeRoomListFragment
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.airbnb.mvrx.withState
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.home.room.detail.composer.MessageComposerAction
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.roommemberprofile.RoomMemberProfileFragment
import im.vector.app.R
import im.vector.app.features.unitalk.channel.ChannelInfo
import im.vector.app.features.wallpaper.ChatWallpaperAccountData
import kotlinx.coroutines.runBlocking
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/**
 * The room screen's jobs from the program's start, in rooms made in the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RoomScreenTest {

    /**
     * A getter rather than a stored value, so each use asks the authentication service again for
     * the last authenticated session.
     */
    private val session: Session get() = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!

    /**
     * Makes a named room with the user as its only member and no invitees.
     */
    private fun createRoom(name: String) = HomeServerStandIn.createRoom(
            session.myUserId,
            listOf(Triple(EventType.STATE_ROOM_NAME, "", mapOf("name" to name))),
            emptyList(),
            isDirect = false
    )

    /**
     * Drains the main looper after navigating, then returns the timeline found; the !! fails the
     * test if none is shown.
     */
    private fun openRoom(launcher: Launcher, roomId: String): TimelineFragment {
        val activity = launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoom(activity, roomId)
        Launcher.idle()
        return timelineFragment(activity.supportFragmentManager)!!
    }

    /**
     * Depth-first: a fragment is taken if it is a TimelineFragment, otherwise its children are
     * searched, and the first hit wins. The result is null when no level holds one, which the
     * tests use to check that a room closed.
     */
    private fun timelineFragment(fm: FragmentManager): TimelineFragment? =
            fm.fragments.firstNotNullOfOrNull { it as? TimelineFragment ?: timelineFragment(it.childFragmentManager) }

    @Test
    fun backStepsOutOneLevelAtATime() {
        // The random six-character suffix keeps the name distinct from other rooms, so counting
        // exact matches below counts only this room's title.
        val name = "Book club ${UUID.randomUUID().toString().take(6)}"
        val roomId = createRoom(name)
        val launcher = Launcher.start()
        val fragment = openRoom(launcher, roomId)
        assertEquals(name, fragment.composeToolbarUiState.title)
        // The title of a group room opens the room's profile; the home list under the room doesn't show.
        launcher.waitFor { launcher.texts().count { it == name } == 1 }
        launcher.step("tap:$name")
        // Tapping the title shows a dialog, which is dismissed so the back presses below reach the
        // room.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // The full-screen composer shrinks first, then the room closes onto the home screen.
        fragment.messageComposerViewModel.handle(MessageComposerAction.SetFullScreen(true))
        launcher.waitFor { withState(fragment.messageComposerViewModel) { it.isFullScreen } }
        // This first back only leaves full screen, and the fragment stays added.
        launcher.step("back")
        launcher.waitFor { withState(fragment.messageComposerViewModel) { !it.isFullScreen } }
        assertFalse(withState(fragment.messageComposerViewModel) { it.isFullScreen })
        assertTrue(fragment.isAdded)
        launcher.step("back")
        // No timeline is left at any nesting level, while the activity itself keeps running.
        assertNull(timelineFragment((launcher.activity as VectorBaseActivity<*>).supportFragmentManager))
        assertFalse(launcher.activity.isFinishing)
    }

    /**
     * Landscape and 1280 dp wide, where the room list and the room show side by side.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-xhdpi")
    fun onTabletBackClosesTheRoomPane() {
        val name = "Book club ${UUID.randomUUID().toString().take(6)}"
        createRoom(name)
        val launcher = Launcher.start()
        launcher.waitFor { name in launcher.texts() }
        // The room opens in the list's right pane; the top bar's back closes the pane, not the app.
        launcher.step("tap:$name")
        val fm = (launcher.activity as VectorBaseActivity<*>).supportFragmentManager
        // The timeline is nested inside the list fragment, so only the recursive search finds it.
        assertTrue(timelineFragment(fm)!!.parentFragment is HomeRoomListFragment)
        launcher.step("tap:←")
        assertNull(timelineFragment(fm))
        assertFalse(launcher.activity.isFinishing)
    }

    @Test
    fun linksGoWhereTheySay() {
        val roomId = createRoom("Link room")
        val otherRoomId = createRoom("Other room")
        val eventId = HomeServerStandIn.sendEvent(roomId, session.myUserId, EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "See https://example.org/garden"))
        // A VIEW intent with a permalink opens its room.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://matrix.to/#/$roomId")).setClass(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        // Builds HomeActivity from the VIEW intent instead of using Launcher.start, so the
        // permalink is handled at launch.
        val launcher = Launcher(Robolectric.buildActivity(HomeActivity::class.java, intent).setup())
        Launcher.idle()
        val activity = launcher.activity as VectorBaseActivity<*>
        val fragment = timelineFragment(activity.supportFragmentManager)!!
        assertEquals(roomId, fragment.timelineArgs.roomId)

        // A link to one of this room's events stays in the room; other links go where they say.
        fragment.onUrlClicked("https://matrix.to/#/$roomId/$eventId", "")
        Launcher.idle()
        // After the event link, the timeline still shows the same room.
        assertEquals(roomId, timelineFragment(activity.supportFragmentManager)!!.timelineArgs.roomId)
        // A web address in a message is a link: tapped, it opens in the browser.
        launcher.waitFor { "See https://example.org/garden" in launcher.texts() }
        val message = launcher.find("See https://example.org/garden") as TextView
        (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java).single().onClick(message)
        Launcher.idle()
        // Robolectric records started activities instead of running them; the next one is the
        // browser intent carrying the tapped link.
        assertEquals("https://example.org/garden", shadowOf(activity).nextStartedActivity.dataString)
        fragment.onUrlClicked("https://matrix.to/#/${session.myUserId}", "")
        Launcher.idle()
        // A user permalink opens the member profile as a top-level fragment, and back then returns
        // to the room.
        assertTrue(activity.supportFragmentManager.fragments.any { it is RoomMemberProfileFragment })
        launcher.step("back")
        fragment.onUrlClicked("https://matrix.to/#/$otherRoomId", "")
        Launcher.idle()
        // A link to a different room switches the timeline to that room.
        assertEquals(otherRoomId, timelineFragment(activity.supportFragmentManager)!!.timelineArgs.roomId)
    }

    /** A room of the user with [otherUserId] joined too. */
    private fun createRoomWith(otherUserId: String, name: String): String {
        // Logged in first so the user exists on the server before being invited.
        HomeServerStandIn.login(otherUserId, "secret")
        val roomId = HomeServerStandIn.createRoom(session.myUserId, listOf(Triple(EventType.STATE_ROOM_NAME, "", mapOf("name" to name))), listOf(otherUserId), isDirect = false)
        // The user joins as both sender and target, so the room ends with both as members.
        HomeServerStandIn.setMembership(roomId, otherUserId, otherUserId, Membership.JOIN)
        return roomId
    }

    /**
     * Only the user's own messages, in timeline order, so last() is the newest one sent.
     */
    private fun sentEvents(roomId: String) = HomeServerStandIn.timeline(roomId).filter { it.senderId == session.myUserId && it.type == EventType.MESSAGE }

    @Test
    fun aReplyAnEditAndAQuoteAreOfferedAndSentAsSuch() {
        val roomId = createRoomWith("@bob:localhost", "Seed swap")
        val question = HomeServerStandIn.sendEvent(roomId, "@bob:localhost", EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Any basil seeds?"))
        val launcher = Launcher.start()
        openRoom(launcher, roomId)

        // Bob's message offers a quote and a reply, no edit; the composer shows the mode and its close leaves it.
        launcher.stepWhenShown("long:Any basil seeds?")
        launcher.waitFor { "Quote" in launcher.texts() }
        // Edit is not offered on another member's message.
        assertFalse("Edit" in launcher.texts())
        launcher.step("tap:Quote")
        launcher.waitFor { "Quoting bob" in launcher.texts() }
        // The close button is found by its view id and ends quote mode.
        launcher.step("tap:#composerRelatedMessageCloseButton")
        launcher.waitFor { "Quoting bob" !in launcher.texts() }
        launcher.step("long:Any basil seeds?")
        launcher.stepWhenShown("tap:Reply")
        launcher.waitFor { "Replying to bob" in launcher.texts() }
        launcher.step("type:#composerEditText=Plenty")
        launcher.step("tap:#sendButton")
        launcher.waitFor { sentEvents(roomId).isNotEmpty() }
        val reply = sentEvents(roomId).last()
        // The reply points at the question through m.relates_to, then m.in_reply_to, then
        // event_id.
        assertEquals(question, ((reply.content!!["m.relates_to"] as Map<*, *>)["m.in_reply_to"] as Map<*, *>)["event_id"])

        // The user's own text offers an edit, which starts from its text and replaces it; its history is then offered.
        launcher.stepWhenShown("long:bob\nAny basil seeds?\nPlenty")
        launcher.stepWhenShown("tap:Edit")
        launcher.waitFor { "Editing" in launcher.texts() }
        launcher.step("type:#composerEditText=Plenty of them")
        launcher.step("tap:#sendButton")
        launcher.waitFor { sentEvents(roomId).size == 2 }
        val edit = sentEvents(roomId).last().content!!
        // The edit relates to the reply with rel_type m.replace, and the new text sits in
        // m.new_content.
        assertEquals(mapOf("rel_type" to "m.replace", "event_id" to reply.eventId), edit["m.relates_to"])
        assertEquals("Plenty of them", (edit["m.new_content"] as Map<*, *>)["body"])
        launcher.waitFor { "Editing" !in launcher.texts() }
        // The edited message grew below the small test screen's edge: the jump-to-bottom button brings it back.
        launcher.step("tap:#jumpToBottomView")
        launcher.stepWhenShown("long:bob\nAny basil seeds?\nPlenty of them")
        launcher.waitFor { "View edit history" in launcher.texts() }
    }

    @Test
    fun whatArrivesWhileTheRoomIsCoveredIsReadOnceItShowsAgain() {
        val roomId = createRoomWith("@bob:localhost", "Seed swap")
        val first = HomeServerStandIn.sendEvent(roomId, "@bob:localhost", EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Any basil seeds?"))
        val launcher = Launcher.start()
        val fragment = openRoom(launcher, roomId)
        // Takes the first element of the user's receipt entry, which the waits compare with event
        // ids.
        fun read() = HomeServerStandIn.readReceipts(roomId)[session.myUserId]?.first
        launcher.waitFor { read() == first }

        // Bob's profile covers the room while he writes again: the room's timeline gets it, unread until back shows it.
        val activity = launcher.activity as VectorBaseActivity<*>
        activity.navigator.openRoomMemberProfile("@bob:localhost", roomId, activity)
        Launcher.idle()
        val second = HomeServerStandIn.sendEvent(roomId, "@bob:localhost", EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Or thyme?"))
        // The snapshot lists the newest event first, so this waits until the second message is in
        // the room's timeline while the room is covered.
        launcher.waitFor { fragment.timelineViewModel.timeline!!.getSnapshot().first().eventId == second }
        // The receipt has not moved: a covered room does not mark new messages as read.
        assertEquals(first, read())
        launcher.step("back")
        launcher.waitFor { read() == second }
        assertEquals(second, read())
    }

    @Test
    fun aQuoteOfSeveralLinesQuotesEachOfThem() {
        val roomId = createRoomWith("@bob:localhost", "Seed swap")
        HomeServerStandIn.sendEvent(roomId, "@bob:localhost", EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Any basil seeds?\nOr thyme?"))
        val launcher = Launcher.start()
        openRoom(launcher, roomId)

        launcher.stepWhenShown("long:Any basil seeds?\nOr thyme?")
        launcher.stepWhenShown("tap:Quote")
        launcher.step("type:#composerEditText=Plenty")
        launcher.step("tap:#sendButton")
        launcher.waitFor { sentEvents(roomId).isNotEmpty() }
        // Each line of the quoted message gets its own "> " prefix, then a blank line, then the
        // typed text.
        assertEquals("> Any basil seeds?\n> Or thyme?\n\nPlenty", sentEvents(roomId).last().content!!["body"])
    }

    @Test
    fun aTypingUserShowsInTheOtherUsersRoom() {
        val roomId = createRoomWith("@carol:localhost", "Allotment")
        val launcher = Launcher.start()
        val fragment = openRoom(launcher, roomId)

        // The user types: the room learns it, and that they stopped once the text is gone.
        launcher.step("type:#composerEditText=Hel")
        // Three typed letters are enough for the server to list the user as typing.
        launcher.waitFor { session.myUserId in HomeServerStandIn.typingUsers(roomId) }
        assertTrue(session.myUserId in HomeServerStandIn.typingUsers(roomId))
        // Emptying the field ends the typing notice.
        launcher.step("type:#composerEditText=")
        launcher.waitFor { session.myUserId !in HomeServerStandIn.typingUsers(roomId) }
        assertFalse(session.myUserId in HomeServerStandIn.typingUsers(roomId))

        // Another member types: the top bar says so.
        HomeServerStandIn.setTyping(roomId, "@carol:localhost", true)
        // Typing is set directly on the server for the other member, and the subtitle is read from
        // the Compose toolbar state.
        launcher.waitFor { fragment.composeToolbarUiState.subtitle == "carol is typing…" }
        assertEquals("carol is typing…", fragment.composeToolbarUiState.subtitle)
    }

    @Test
    fun aChannelPostsCommentsOpenItsThread() {
        val discussionId = createRoomWith("@dave:localhost", "Garden news chat")
        val channelId = createRoomWith("@dave:localhost", "Garden news")
        // The EVENT_CHANNEL state marks this room as a channel and names its discussion room.
        HomeServerStandIn.sendStateEvent(channelId, session.myUserId, ChannelInfo.EVENT_CHANNEL, "", mapOf("discussion_room_id" to discussionId))
        val post = HomeServerStandIn.sendEvent(channelId, "@dave:localhost", EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Frost tonight"))
        val mirror = HomeServerStandIn.sendEvent(discussionId, "@dave:localhost", EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Frost tonight (post)"))
        // Links the post, used as the state key, to its mirror event in the discussion room, which
        // roots the comment thread.
        HomeServerStandIn.sendStateEvent(channelId, session.myUserId, ChannelInfo.EVENT_POST_LINK, post, mapOf("discussion_room_id" to discussionId, "discussion_event_id" to mirror))
        // A message outside the thread, which must not show once the thread opens.
        HomeServerStandIn.sendEvent(discussionId, "@dave:localhost", EventType.MESSAGE, mapOf("msgtype" to "m.text", "body" to "Unrelated chatter"))
        val launcher = Launcher.start()
        openRoom(launcher, channelId)
        val fm = (launcher.activity as VectorBaseActivity<*>).supportFragmentManager

        // The post's comments button opens its thread in the discussion room: the post and its comments only.
        launcher.waitFor { "Comments" in launcher.texts() }
        launcher.step("tap:Comments")
        // Waits until the shown timeline is the thread rooted at the mirror event.
        launcher.waitFor { timelineFragment(fm)?.rootThreadEventId == mirror }
        assertEquals(discussionId, timelineFragment(fm)!!.timelineArgs.roomId)
        assertTrue(launcher.texts().toString(), "Frost tonight (post)" in launcher.texts() && "Unrelated chatter" !in launcher.texts())

        // A comment is sent into the thread.
        launcher.step("type:#composerEditText=Cover the beans")
        launcher.step("tap:#sendButton")
        launcher.waitFor { sentEvents(discussionId).isNotEmpty() }
        // The comment is sent with an m.thread relation to the mirror event.
        assertEquals(mapOf("rel_type" to "m.thread", "event_id" to mirror), sentEvents(discussionId).last().content!!["m.relates_to"])
    }

    @Test
    fun aChannelsBarOpensItsDiscussionRoom() {
        HomeServerStandIn.login("@dave:localhost", "secret")
        // Dave's own room with a public join rule and no invite for the user, so joining works by
        // the rule alone.
        val discussionId = HomeServerStandIn.createRoom("@dave:localhost", listOf(
                Triple(EventType.STATE_ROOM_NAME, "", mapOf("name" to "Bee news chat")),
                Triple(EventType.STATE_ROOM_JOIN_RULES, "", mapOf("join_rule" to "public")),
        ), emptyList(), isDirect = false)
        val channelId = createRoomWith("@dave:localhost", "Bee news")
        HomeServerStandIn.sendStateEvent(channelId, session.myUserId, ChannelInfo.EVENT_CHANNEL, "", mapOf("discussion_room_id" to discussionId))
        val launcher = Launcher.start()
        openRoom(launcher, channelId)
        val fm = (launcher.activity as VectorBaseActivity<*>).supportFragmentManager

        // The bar over the composer joins the user to the discussion room and opens it.
        launcher.step("tap:Discussion")
        launcher.waitFor { timelineFragment(fm)?.timelineArgs?.roomId == discussionId }
        assertEquals(discussionId, timelineFragment(fm)!!.timelineArgs.roomId)
        // The server records the user as joined, not only the screen as switched.
        assertEquals(Membership.JOIN, HomeServerStandIn.membership(discussionId, session.myUserId))
    }

    @Test
    fun aChannelsBarTellsWhyItsDiscussionRoomCannotBeJoined() {
        HomeServerStandIn.login("@dave:localhost", "secret")
        // Unlike the previous test, no join rule state is sent and the user is not invited.
        val discussionId = HomeServerStandIn.createRoom("@dave:localhost", listOf(Triple(EventType.STATE_ROOM_NAME, "", mapOf("name" to "Bee club"))), emptyList(), isDirect = false)
        val channelId = createRoomWith("@dave:localhost", "Bee news")
        HomeServerStandIn.sendStateEvent(channelId, session.myUserId, ChannelInfo.EVENT_CHANNEL, "", mapOf("discussion_room_id" to discussionId))
        val launcher = Launcher.start()
        openRoom(launcher, channelId)

        // Not invited to the closed discussion room: the join fails, which the user is told, and the channel stays open.
        launcher.step("tap:Discussion")
        // The text shown to the user starts with the server's error code.
        launcher.waitFor { launcher.texts().any { it.startsWith("M_FORBIDDEN") } }
        // The channel's timeline is still the one shown.
        assertEquals(channelId, timelineFragment((launcher.activity as VectorBaseActivity<*>).supportFragmentManager)!!.timelineArgs.roomId)
    }

    @Test
    fun theRoomDrawsTheGlobalOrItsOwnWallpaper() {
        val roomId = createRoom("Wallpaper room")
        // Set before launch, so the room's first render can already use the global wallpaper.
        runBlocking { ChatWallpaperAccountData.updateGlobal(session, "preset:mint") }
        val launcher = Launcher.start()
        val list = openRoom(launcher, roomId).views.timelineRecyclerView
        // The resource id the list's background drawable was created from, or null when the list
        // has no background.
        fun drawn() = list.background?.let { shadowOf(it).createdFromResId }
        launcher.waitFor { drawn() == R.drawable.bg_chat_wallpaper_mint }
        assertEquals(R.drawable.bg_chat_wallpaper_mint, drawn())

        // The room's own wallpaper comes before the global one.
        runBlocking { ChatWallpaperAccountData.updateRoom(session, roomId, "preset:night") }
        // A room wallpaper set while the room is open replaces the global one on screen.
        launcher.waitFor { drawn() == R.drawable.bg_chat_wallpaper_night }
        assertEquals(R.drawable.bg_chat_wallpaper_night, drawn())
    }

    @Test
    fun theSyncBannerShowsWhenTheNetworkIsLost() {
        val roomId = createRoom("Offline room")
        val launcher = Launcher.start()
        openRoom(launcher, roomId)
        // The banner text is looked up from resources, so the check follows the app's string.
        val noNetwork = RuntimeEnvironment.getApplication().getString(R.string.label_no_network)
        assertFalse(noNetwork in launcher.texts())

        // The device loses its network: the session's sync waits, and the room says so.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Taken before clearing, so the callbacks can be told which network was lost.
        val network = manager.activeNetwork
        val connectivity = shadowOf(manager)
        // The active network info is cleared first, so anything that reads it during onLost finds
        // no network.
        connectivity.setActiveNetworkInfo(null)
        // Every callback registered with the connectivity manager is told the network is gone.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        launcher.waitFor { noNetwork in launcher.texts() }
        assertTrue(launcher.texts().toString(), noNetwork in launcher.texts())
    }
}
