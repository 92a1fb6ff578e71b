/*
 * Drives the whole app through Launcher from its start, after making rooms, invites, spaces, calls
 * and tags on the homeserver for the signed-in user and newly signed-in second users. Each test
 * appends a random six-character tag to its names, so rooms left in the shared account by other
 * tests don't match. Input goes through Launcher steps written as strings (tap, long, drag, type,
 * back, tablet). Results are read back from Compose semantics nodes, fragment managers, dialogs
 * and the session itself. Work that finishes off the main thread is read with waitFor or
 * awaitValue rather than a single read.
 */
package im.vector.app.features.home.room.list.home

import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.airbnb.mvrx.Mavericks
import im.vector.app.features.call.VectorCallActivity
import im.vector.app.features.call.history.CallHistoryStore
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.HomeDetailFragment
import im.vector.app.features.home.room.list.home.invites.InvitesActivity
import im.vector.app.features.home.room.detail.arguments.TimelineArgs
import im.vector.app.features.unitalk.UniTalkPremium
import im.vector.app.features.unitalk.UniTalkPremiumBadge
import im.vector.app.start.Launcher
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.tag.RoomTag
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import org.gallarel.android.sdk.api.session.room.notification.roomPushRuleService
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/**
 * The home screen's jobs from the program's start, on rooms made in the homeserver stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp") // a phone's screen: rows below the header fit in the window
class HomeScreenStartTest {

    /**
     * A new instance per test method gives each test its own tag.
     */
    private val tag = UUID.randomUUID().toString().take(6)

    private fun me(): Session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!

    /**
     * The id is built from the tag, so calling this twice in one test signs in the same user id
     * again.
     */
    private fun otherUser(): Session = runBlocking {
        Matrix(RuntimeEnvironment.getApplication()).authenticationService().directAuthentication(
                HomeServerConnectionConfig(Uri.parse("http://localhost")), "@bob-$tag:localhost", "pw", null
        )
    }

    /**
     * init runs after the name is set, so callers can add invitees, a room type or a topic; the
     * new room id is returned.
     */
    private fun createRoom(session: Session, roomName: String, init: CreateRoomParams.() -> Unit = {}): String = runBlocking {
        session.roomService().createRoom(CreateRoomParams().apply { name = roomName; init() })
    }

    private fun start(): Launcher = Launcher.start().apply { step("wait:500") }

    /** What [get] gives once it is there (work off the main thread included); fails after 5 s. */
    private fun <T> Launcher.awaitValue(get: Launcher.() -> T?): T? {
        // get is called once more after the wait, so the value returned is a fresh read, not the
        // one the wait saw.
        waitFor(5_000) { get() != null }
        return get()
    }

    @Test
    fun rowsPutInvitesFirstShowTheBadgeAndTheFavouriteMarkAndOpenTheRoom() {
        val me = me()
        // The name has an emoji badge built into it; the row is expected to show the plain name
        // with the badge next to it.
        val favourite = createRoom(me, UniTalkPremium.build("Star club $tag", UniTalkPremiumBadge(UniTalkPremiumBadge.Type.EMOJI, "🔥")))
        runBlocking { me.getRoom(favourite)!!.tagsService().addTag(RoomTag.ROOM_TAG_FAVOURITE, null) }
        createRoom(otherUser(), "Invite $tag") { invitedUserIds += me.myUserId }
        val launcher = start()

        val texts = launcher.texts()
        val invite = texts.indexOf("Invite $tag")
        val row = texts.indexOf("Star club $tag")
        // The invite must come before the row. Of the three texts starting at the row's name, the
        // badge and the favourite star must both appear: with the row at index 7, texts 7 to 9 are
        // checked.
        assertTrue(texts.toString(), invite in 0 until row && texts.subList(row, row + 3).containsAll(listOf("🔥", "★")))

        // An invite is joined first, behind a loading dialog that goes once the room opens.
        launcher.step("tap:Invite $tag")
        // The timeline fragment is matched by its simple class name.
        launcher.waitFor { launcher.activity.supportFragmentManager().fragments.any { it.javaClass.simpleName == "TimelineFragment" } }
        // No dialog may still be showing once the room is open.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun aSpaceChipNarrowsTheListToTheSpacesRoomsAndAFolderChipClearsIt() {
        val me = me()
        val inside = createRoom(me, "Inside $tag")
        // More spaces than the phone's filter row shows: a chip past its edge is swiped into view.
        val spaces = (1..5).map { "Space $it $tag" }
        // Each space gets a space-child state event keyed by the inside room's id, so that room
        // belongs to every space.
        spaces.forEach { name ->
            val space = createRoom(me, name) { roomType = RoomType.SPACE }
            runBlocking { me.getRoom(space)!!.stateService().sendStateEvent(EventType.STATE_SPACE_CHILD, inside, mapOf("via" to listOf("localhost"))) }
        }
        createRoom(me, "Outside $tag")
        val launcher = start()
        // Before any filter, the room that belongs to no space is listed.
        assertTrue(launcher.texts().toString(), "Outside $tag" in launcher.texts())

        // Picks the first space whose name isn't on screen, which is a chip past the row's edge;
        // first() throws if all five are visible.
        launcher.step("tap:${spaces.first { it !in launcher.texts() }}")
        launcher.waitFor { "Inside $tag" in launcher.texts() && "Outside $tag" !in launcher.texts() }
        // Only the space's chip shows selected: "All" is drawn as the other folders are.
        assertEquals(launcher.textColor("People"), launcher.textColor("All"))

        // A folder chip replaces the space filter.
        launcher.step("tap:All")
        launcher.waitFor { "Outside $tag" in launcher.texts() }
    }

    @Test
    fun theSearchFieldNarrowsTheListToTheRoomsMatchingWhatIsTyped() {
        createRoom(me(), "Apple $tag")
        createRoom(me(), "Pear $tag")
        val launcher = start()
        assertTrue(launcher.texts().toString(), "Pear $tag" in launcher.texts())

        launcher.step("tap:Search")
        // The part before "=" names the field and the rest is the text typed into it.
        launcher.step("type:Search chats=Apple $tag")
        // The field and the one matching row show the text.
        launcher.waitFor { launcher.texts().count { it == "Apple $tag" } == 2 && "Pear $tag" !in launcher.texts() }
    }

    @Test
    fun theStoriesHeaderCollapsesAsTheListScrollsAndComesBackAtTheTop() {
        // Twelve rows make the list long enough to scroll on the 800dp-high screen.
        repeat(12) { createRoom(me(), "Row $it $tag") }
        val launcher = start()
        assertTrue(launcher.texts().toString(), "Your story" in launcher.texts())

        // "#" addresses a view by its id; the negative amount drags the list upward.
        launcher.step("drag:#homeRoomListComposeView=-300")
        launcher.waitFor { "Your story" !in launcher.texts() && "Chats" in launcher.texts() }

        // Chats again scrolls the list back to its top, and the header opens.
        launcher.step("tap:Chats")
        launcher.waitFor { "Your story" in launcher.texts() }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun onATabletBackClosesTheRoomOrTheSettingsInTheRightPaneFirst() {
        createRoom(me(), "Pane $tag")
        val launcher = start()
        // A lambda, so each call reads the placeholder's visibility at that moment.
        val placeholder = { launcher.activity.findViewById<View>(im.vector.app.R.id.tabletPlaceholderComposeView).isShown }
        // The same back check runs once for a room and once for settings, each opened in the right
        // pane.
        for (opener in listOf("tap:Pane $tag", "tap:Settings")) {
            launcher.step(opener)
            // The opener is the failure message, so a failure shows which of the two cases broke.
            assertTrue(opener, !placeholder())
            launcher.step("back")
            // The chat column shows the list again (settings had made it the settings pane).
            assertTrue(opener, placeholder() && !launcher.activity.isFinishing && "Pane $tag" in launcher.texts())
        }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun theTabletSettingsPaneOpensSavedMessagesFromHome() {
        val launcher = start()
        launcher.step("tap:Settings")
        launcher.step("tap:Избранные сообщения")
        // It opens in the right pane, not over the whole screen.
        val timeline = launcher.awaitValue { roomList().childFragmentManager.findFragmentByTag("tablet_timeline") }
        // No full-screen timeline may exist next to it.
        assertTrue(launcher.activity.supportFragmentManager().findFragmentByTag("navigator_timeline") == null)
        // Several rooms with this name may exist in the shared account, so the check is membership
        // among their ids.
        val savedMessages = me().roomService().getRoomSummaries(roomSummaryQueryParams()).filter { it.name == "Избранное" }.map { it.roomId }
        // The fragment's Mavericks argument is its TimelineArgs, which carries the room id it
        // shows.
        assertTrue(savedMessages.toString(), timeline != null && (timeline.arguments?.get(com.airbnb.mvrx.Mavericks.KEY_ARG) as TimelineArgs).roomId in savedMessages)
    }

    @Test
    fun theNewChatSheetCreatesAChannelThatShowsInTheChannelsFolder() {
        val launcher = start()
        launcher.step("tap:#newLayoutCreateChatButton")
        val sheet = launcher.roomList().childFragmentManager.findFragmentByTag("NewChatBottomSheet") as NewChatBottomSheet
        sheet.views.createChannel.performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Returns the first EditText found depth-first in the dialog's view tree, or null.
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(dialog.window!!.decorView)!!.setText("News $tag")
        // The positive button submits the name typed above.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val channel = launcher.awaitValue { me().roomService().getRoomSummaries(roomSummaryQueryParams()).firstOrNull { it.name == "News $tag" } }
        // The room must exist under the typed name and carry the channel state event.
        assertTrue(channel != null && me().getRoom(channel.roomId)!!.stateService().getStateEvent("im.unitalk.channel") != null)

        // The new room opens full screen first, and back then returns to the home list.
        launcher.awaitValue { activity.supportFragmentManager().findFragmentByTag("navigator_timeline") }
        launcher.step("back")
        launcher.step("tap:Channels")
        launcher.waitFor { "News $tag" in launcher.texts() }
    }

    @Test
    fun theInvitesCounterCoversNoOtherControlOnceTheHeaderCollapsesNorOnATabletsSettingsPane() {
        // An invite makes the counter appear, and twelve rows let the list scroll far enough to
        // collapse the header.
        createRoom(otherUser(), "Invite $tag") { invitedUserIds += me().myUserId }
        repeat(12) { createRoom(me(), "Row $it $tag") }
        val launcher = start()
        // The controls (buttons, scrolling rows and lists) the counter lies over.
        val covered = {
            val counters = launcher.nodes().filter { node -> node.children.any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.startsWith("Invites: ") } } }
            counters.flatMap { counter ->
                launcher.nodes().filter { (SemanticsActions.OnClick in it.config || SemanticsActions.ScrollBy in it.config) && it.id != counter.id && it.boundsInWindow.overlaps(counter.boundsInWindow) }
            }.map { it.boundsInWindow }
        }
        launcher.step("drag:#homeRoomListComposeView=-300")
        launcher.step("wait:1000")
        // The header must have collapsed, the counter must still show, and nothing may lie under
        // it.
        assertTrue(launcher.texts().toString(), "Your story" !in launcher.texts() && "Invites: 1" in launcher.texts() && covered().isEmpty())
        launcher.step("tablet")
        launcher.step("tap:Settings")
        // The same overlap check runs on the tablet layout with the settings pane open.
        assertTrue(covered().toString(), covered().isEmpty())
    }

    @Test
    fun theInvitesCounterOpensTheInvitesScreenWhichAcceptsAnInvite() {
        val me = me()
        // A lambda, so each call queries the current invites.
        val invited = { me.roomService().getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.INVITE) }) }
        // Leaving every pending invite first makes the counter read exactly "Invites: 1" after the
        // new one.
        runBlocking { invited().forEach { me.roomService().leaveRoom(it.roomId) } }
        val party = createRoom(otherUser(), "Party $tag") { invitedUserIds += me.myUserId }
        val launcher = start()
        launcher.step("tap:Invites: 1")

        assertTrue(launcher.activity.toString(), launcher.activity is InvitesActivity)
        assertTrue(launcher.texts().toString(), launcher.awaitValue { texts().takeIf { "Party $tag" in it } } != null)
        launcher.step("tap:Accept")
        // Accepting must end in the invited user's membership turning to JOIN.
        assertTrue(launcher.awaitValue { me.getRoom(party)?.roomSummary()?.membership?.takeIf { it == Membership.JOIN } } != null)
    }

    @Test
    fun anInviteRenamedWhileTheInvitesScreenShowsItShowsItsNewName() {
        val me = me()
        // Clears earlier invites, as above, so the counter label is "Invites: 1".
        runBlocking { me.roomService().getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.INVITE) }).forEach { me.roomService().leaveRoom(it.roomId) } }
        val bob = otherUser()
        val party = createRoom(bob, "Party $tag") { invitedUserIds += me.myUserId }
        val launcher = start()
        launcher.step("tap:Invites: 1")
        launcher.waitFor { "Party $tag" in launcher.texts() }

        // The inviter renames the room with a name state event under the empty state key; the open
        // screen must show the new name without reopening.
        runBlocking { bob.getRoom(party)!!.stateService().sendStateEvent(EventType.STATE_ROOM_NAME, "", mapOf("name" to "Feast $tag")) }
        launcher.waitFor { "Feast $tag" in launcher.texts() }
    }

    @Test
    fun theInvitesCounterAndTheDocksUnreadTotalCountAllChatsWhateverFolderIsShown() {
        val me = me()
        val bob = otherUser()
        createRoom(bob, "Invite $tag") { invitedUserIds += me.myUserId }
        val group = createRoom(bob, "Group $tag") { invitedUserIds += me.myUserId }
        // The second user's message in the joined group room gives the signed-in user an unread
        // count.
        runBlocking { me.roomService().joinRoom(group) }
        bob.getRoom(group)!!.sendService().sendTextMessage("hi")
        val launcher = start()
        // Favourites holds neither chat; the counter and the dock's badge still count them.
        launcher.step("tap:Favourites")
        // The expected badge text is the sum of notificationCount over all joined rooms at this
        // moment. For example, if the group room alone has 1, the dock must show "1" while
        // Favourites hides that room.
        val unread = me.roomService().getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) }).sumOf { it.notificationCount }.toString()
        launcher.waitFor { "Invites: 1" in launcher.texts() && unread in launcher.texts() && "Group $tag" !in launcher.texts() }
    }

    @Test
    fun theVerificationBannerShowsForAUserWithAnotherDeviceAndLaterDismissesIt() {
        // A second sign-in for the same user id, under its own device name, gives the account
        // another device.
        runBlocking {
            Matrix(RuntimeEnvironment.getApplication()).authenticationService().directAuthentication(
                    HomeServerConnectionConfig(Uri.parse("http://localhost")), me().myUserId, "standin", "Laptop $tag"
            )
        }
        val launcher = start()
        assertTrue(launcher.texts().toString(), launcher.awaitValue { texts().takeIf { "Verify this session" in it } } != null)
        launcher.step("tap:Later")
        launcher.waitFor { "Verify this session" !in launcher.texts() }
    }

    @Test
    fun theCallsTabListsAReceivedCallAndItsRowCallsBack() {
        val me = me()
        val bob = otherUser()
        // The display name has an emoji badge built in; the calls row must show the plain name
        // followed by the badge.
        runBlocking { bob.profileService().setDisplayName(bob.myUserId, UniTalkPremium.build("Bob $tag", UniTalkPremiumBadge(UniTalkPremiumBadge.Type.EMOJI, "⭐"))) }
        // The second user joins the direct room so that its call invite is sent inside it.
        val direct = runBlocking { me.roomService().createDirectRoom(bob.myUserId).also { bob.roomService().joinRoom(it) } }
        // A call invite from the second user makes the app ring when it starts.
        bob.getRoom(direct)!!.sendService().sendEvent(EventType.CALL_INVITE, mapOf("call_id" to "c-$tag", "version" to "1"))
        val launcher = start()
        // The received call rings on the call screen in front; declining it returns to the home screen.
        assertTrue(launcher.activity.toString(), launcher.activity is VectorCallActivity)
        launcher.step("tap:#ringingControlDecline")
        launcher.awaitValue { activity as? HomeActivity }
        // Read while the home activity is in front: roomList() searches the front activity's
        // fragments, and calling back later puts the call screen in front.
        val callManager = launcher.roomList().webRtcCallManager
        launcher.step("tap:Calls")
        // Row texts are joined first, so "Incoming" may sit inside a longer row text.
        assertTrue(launcher.texts().toString(), launcher.awaitValue { texts().takeIf { "Incoming" in it.joinToString() } } != null)
        // The name shows without the badge's code, the badge after it.
        assertTrue(launcher.texts().toString(), launcher.texts().let { it.indexOf("Bob $tag") >= 0 && it[it.indexOf("Bob $tag") + 1] == "⭐" })

        launcher.step("tap:Call again")
        val call = launcher.awaitValue { callManager.getCurrentCall() }
        // The new call must target the second user, run in the call screen and be saved to history
        // as an outgoing call in the direct room.
        assertTrue(call?.mxCall?.opponentUserId == bob.myUserId && launcher.activity is VectorCallActivity && CallHistoryStore.getSavedCalls(launcher.activity).any { it.roomId == direct && !it.isIncoming })
    }

    @Test
    fun theCallsTabKeepsAnAnsweredCallsLengthAndListsACallItsCallerGaveUpOnAsMissed() {
        val bob = otherUser()
        val direct = runBlocking { me().roomService().createDirectRoom(bob.myUserId).also { bob.roomService().joinRoom(it) } }
        fun bobSends(type: String, callId: String) = bob.getRoom(direct)!!.sendService().sendEvent(type, mapOf("call_id" to callId, "version" to "1"))
        bobSends(EventType.CALL_INVITE, "a-$tag")
        val launcher = start()
        // The call is answered and then lasts just over a second before the hangup, so its saved
        // length falls between 0:01 and 0:09.
        launcher.step("tap:#ringingControlAccept")
        launcher.step("wait:1100")
        bobSends(EventType.CALL_HANGUP, "a-$tag")
        // Bob calls again and hangs up while it still rings here.
        bobSends(EventType.CALL_INVITE, "b-$tag")
        // Waits until the ringing screen for the second call id is in front, so the hangup lands
        // while it still rings.
        launcher.awaitValue { (activity as? VectorCallActivity)?.takeIf { it.intent.getStringExtra(Mavericks.KEY_ARG) == "b-$tag" } }
        bobSends(EventType.CALL_HANGUP, "b-$tag")
        launcher.step("wait:Call back")
        // Back is pressed until no call screen is in front.
        while (launcher.activity is VectorCallActivity) launcher.step("back")
        launcher.step("tap:Calls")
        // History rows are the texts that contain " · ".
        val rows = { launcher.texts().filter { " · " in it } }
        // Matches rows such as "Incoming · 00:01 · …" or "Incoming · 0:01 · …".
        assertTrue(launcher.texts().toString(), launcher.awaitValue { rows().firstOrNull { Regex("Incoming · 0?0:0[1-9] · .*").matches(it) } } != null)
        launcher.step("tap:Missed")
        // Under Missed there must be exactly one row, and every row must start with "Missed · ".
        assertEquals(launcher.texts().toString(), 1, launcher.awaitValue { rows().takeIf { it.isNotEmpty() && it.all { row -> row.startsWith("Missed · ") } } }?.size)
    }

    @Test
    fun theQuickActionsKeepTheNotificationLevelPerUserAndShowIt() {
        val me = me()
        val bob = otherUser()
        val room = createRoom(me, "Quiet $tag") { invitedUserIds += bob.myUserId }
        runBlocking { bob.roomService().joinRoom(room) }
        val launcher = start()
        // Each call long-presses the row again and returns the sheet's children, each cast to a
        // TextView.
        val sheetTexts = {
            launcher.step("long:Quiet $tag")
            val sheet = launcher.roomList().childFragmentManager.findFragmentByTag("ROOM_LIST_QUICK_ACTIONS")!!.requireView() as ViewGroup
            (0 until sheet.childCount).map { sheet.getChildAt(it) as TextView }
        }
        sheetTexts().first { it.text == "Mute" }.performClick()
        // The signed-in user's level for the room becomes MUTE.
        assertTrue(launcher.awaitValue { me.getRoom(room)!!.roomPushRuleService().getRoomNotificationState().takeIf { it == RoomNotificationState.MUTE } } != null)
        // The second user's level in the same room stays ALL_MESSAGES.
        assertEquals(RoomNotificationState.ALL_MESSAGES, bob.getRoom(room)!!.roomPushRuleService().getRoomNotificationState())
        // Reopening the sheet marks the level now in force with a check.
        assertTrue(sheetTexts().any { it.text == "✓ Mute" })
    }

    @Test
    fun theQuickActionsShowWhetherFavouriteAndLowPriorityAreOn() {
        val room = createRoom(me(), "Tagged $tag")
        val launcher = start()
        launcher.step("long:Tagged $tag")
        launcher.step("tap:Favourite")
        // Waits for the tag to be stored, so the reopened sheet reads the updated state.
        launcher.waitFor { me().getRoom(room)!!.roomSummary()!!.isFavorite }
        launcher.step("long:Tagged $tag")
        val sheet = launcher.roomList().childFragmentManager.findFragmentByTag("ROOM_LIST_QUICK_ACTIONS")!!.requireView() as ViewGroup
        val texts = (0 until sheet.childCount).map { (sheet.getChildAt(it) as TextView).text.toString() }
        assertTrue(texts.toString(), "✓ Favourite" in texts && "Low priority" in texts)
    }

    @Test
    fun theQuickActionSettingsShowsTheRoomProfileHeader() {
        createRoom(me(), "Profile $tag") { topic = "All about $tag" }
        val launcher = start()
        launcher.step("long:Profile $tag")
        launcher.step("tap:Settings")
        // Settings from the quick actions opens the room profile, whose header shows the room's
        // name, its avatar and its topic.
        assertEquals("Profile $tag", (launcher.find("#roomProfileNameView") as TextView).text.toString())
        assertTrue(launcher.find("#roomProfileAvatarView").isShown)
        assertTrue(launcher.texts().toString(), "All about $tag" in launcher.texts())
    }

    /** The home screen's Compose nodes. */
    private fun Launcher.nodes(): List<SemanticsNode> {
        // Returns the node and all its descendants in pre-order.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // The Compose root is the first child of the home list's view; its unmerged tree keeps
        // every node separate.
        return all((activity.findViewById<ViewGroup>(im.vector.app.R.id.homeRoomListComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Returns the first node with a Text entry that matches; first() throws if there is none.
     */
    private fun Launcher.node(text: (AnnotatedString) -> Boolean): SemanticsNode =
            nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any(text) }

    /** The colour the text is drawn in. */
    private fun Launcher.textColor(text: String): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        // The layout action fills the list; single() requires exactly one layout for the node.
        node { it.text == text }.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style.color
    }

    private fun Launcher.roomList(): HomeRoomListFragment =
            activity.supportFragmentManager().fragments.first { it is HomeDetailFragment }.childFragmentManager.fragments.first { it is HomeRoomListFragment } as HomeRoomListFragment

    /**
     * The cast fails unless the front activity is a FragmentActivity.
     */
    private fun android.app.Activity.supportFragmentManager() = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager
}
