/*
 * Tests RoomMemberProfileViewModel without any screen. viewModel() takes the assisted factory from
 * the app component's view-model map and creates the view model from a state holding the member's
 * id and an optional room id. awaitState polls that state while running the main looper. Users
 * made by signIn are real accounts on HomeServerStandIn, and mySession is the app's own session,
 * used to create rooms, ignore users or change power levels. Each test changes server data first,
 * then waits on the view model's state or view events, and checks the server again where an action
 * writes to it.
 */
package im.vector.app.features.roommemberprofile

import android.net.Uri
import android.os.Looper
import com.airbnb.mvrx.withState
import im.vector.app.core.di.Injector
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.unitalk.forward.UniTalkForward
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.crosssigning.MXCrossSigningInfo
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.getRoom
import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * The member profile's view model on the homeserver stand-in, built through its assisted factory
 * as the component builds it.
 */
@RunWith(RobolectricTestRunner::class)
class RoomMemberProfileViewModelTest {

    /**
     * The SDK's authentication service, used by signIn for every new user.
     */
    private val auth = Matrix(RuntimeEnvironment.getApplication()).authenticationService()

    /**
     * Each call signs in a new account whose id ends in six random UUID characters, so names such
     * as "bob" can be reused across tests.
     */
    private fun signIn(name: String): Session = runBlocking {
        auth.directAuthentication(HomeServerConnectionConfig(Uri.parse("http://localhost")), "@$name-${UUID.randomUUID().toString().take(6)}:localhost", "pw", null)
    }

    /** Another device of the app's signed-in user. */
    private fun mySession(): Session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!

    /** Built as `by fragmentViewModel()` builds it: through the component's view-model map. */
    @Suppress("UNCHECKED_CAST")
    private fun viewModel(userId: String, roomId: String? = null): RoomMemberProfileViewModel {
        // The cast is unchecked: the map is keyed by view-model class, and this entry is taken to
        // be this view model's factory.
        val factory = Injector.get(RuntimeEnvironment.getApplication()).mavericksViewModelFactories()[RoomMemberProfileViewModel::class.java]
                as MavericksAssistedViewModelFactory<RoomMemberProfileViewModel, RoomMemberProfileViewState>
        // A null roomId gives a profile outside any room, as the first two tests use.
        return factory.create(RoomMemberProfileViewState(RoomMemberProfileArgs(userId, roomId)))
    }

    /**
     * Runs the main looper, reads the state and returns it as soon as condition holds, checking
     * every 20 ms for up to 10,000 ms. On timeout it returns the last state instead of failing, so
     * the caller's assertion reports the mismatch.
     */
    private fun RoomMemberProfileViewModel.awaitState(condition: (RoomMemberProfileViewState) -> Boolean): RoomMemberProfileViewState {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Idling first lets work dispatched to the main thread update the state before it is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            val state = withState(this) { it }
            if (condition(state)) return state
            Thread.sleep(20)
        }
        return withState(this) { it }
    }

    @Test
    fun loadsTheMembersProfilePresenceAndUsername() {
        val alice = signIn("alice")
        runBlocking {
            alice.profileService().setDisplayName(alice.myUserId, "Alice Example")
            alice.presenceService().setMyPresence(PresenceEnum.ONLINE)
        }
        // The username is made unique per run with six UUID characters and is set straight on the
        // server.
        val username = "alice" + UUID.randomUUID().toString().take(6)
        HomeServerStandIn.setUsername(alice.myUserId, username)

        // Waits for notLoading so the profile, presence and username have arrived before they are
        // read.
        val state = viewModel(alice.myUserId).awaitState { it.notLoading }

        assertEquals("Alice Example", state.userMatrixItem()?.displayName)
        assertEquals(PresenceEnum.ONLINE, state.userPresence()?.presence)
        assertEquals(username, state.uniTalkUserProfile()?.username)
        assertTrue(!state.isMine)
    }

    @Test
    fun knowsTheMembersCrossSigningAndWhetherTheyAreIgnoredOrHideFromForwards() {
        val frank = signIn("frank")
        // Sets frank's profile field under UniTalkForward.PROFILE_KEY on the server, and the next
        // line puts him on the app user's ignored list through account data.
        HomeServerStandIn.updateUser(frank.myUserId) { profileFields[UniTalkForward.PROFILE_KEY] = true }
        runBlocking { mySession().accountDataService().updateUserAccountData("m.ignored_user_list", mapOf("ignored_users" to mapOf(frank.myUserId to emptyMap<String, Any>()))) }

        // The keys and the ignored flag arrive separately, so the wait requires both.
        val state = viewModel(frank.myUserId).awaitState { it.cryptoCrossSigningKeys != null && it.isIgnored }

        assertEquals(MXCrossSigningInfo(frank.myUserId, isTrusted = false), state.cryptoCrossSigningKeys)
        assertTrue(state.isIgnored && state.isHidden)
    }

    @Test
    fun bansAndUnbansTheMemberInTheRoom() {
        val me = mySession()
        val bob = signIn("bob")
        val roomId = runBlocking { me.roomService().createRoom(CreateRoomParams().apply { invitedUserIds.add(bob.myUserId) }) }
        runBlocking { bob.roomService().joinRoom(roomId) }
        val viewModel = viewModel(bob.myUserId, roomId)
        assertTrue(viewModel.awaitState { it.notLoading }.canBan)

        // With a reason the action bans. The same action with null, on a banned member, unbans,
        // which leaves the membership at LEAVE.
        viewModel.handle(RoomMemberProfileAction.BanOrUnbanUser("spam"))
        assertEquals(Membership.BAN, viewModel.awaitState { it.membership == Membership.BAN }.membership)
        assertEquals(Membership.BAN, HomeServerStandIn.membership(roomId, bob.myUserId))

        viewModel.handle(RoomMemberProfileAction.BanOrUnbanUser(null))
        assertEquals(Membership.LEAVE, viewModel.awaitState { it.membership == Membership.LEAVE }.membership)
        assertEquals(Membership.LEAVE, HomeServerStandIn.membership(roomId, bob.myUserId))
    }

    @Test
    fun banIsNotOfferedBelowTheRoomsBanLevel() {
        val me = mySession()
        val bob = signIn("bob")
        val roomId = runBlocking { me.roomService().createRoom(CreateRoomParams().apply { invitedUserIds.add(bob.myUserId) }) }
        runBlocking {
            bob.roomService().joinRoom(roomId)
            // Only admins may ban; the user is a moderator.
            me.getRoom(roomId)!!.stateService().sendStateEvent(EventType.STATE_ROOM_POWER_LEVELS, "", mapOf("users" to mapOf(me.myUserId to 50), "ban" to 100))
        }

        // canBan is read after loading, with the app user's level of 50 against the required ban
        // level of 100.
        assertFalse(viewModel(bob.myUserId, roomId).awaitState { it.notLoading }.canBan)
    }

    @Test
    fun opensTheDirectChatCreatingItOnce() {
        val me = mySession()
        val carol = signIn("carol")
        val viewModel = viewModel(carol.myUserId)
        val events = mutableListOf<RoomMemberProfileViewEvents>()
        // Collects view events on the main dispatcher before any action, so no OpenRoom is missed;
        // the idle lets collection start.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.viewEvents.collect { events += it } }
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.handle(RoomMemberProfileAction.OpenOrCreateDm)
        // The first action creates the direct room and stores its id in the state.
        val roomId = viewModel.awaitState { it.directRoomId != null }.directRoomId!!
        // The second action must reuse that room: both OpenRoom events carry the same id, the room
        // counts as direct, and carol is still only invited.
        viewModel.handle(RoomMemberProfileAction.OpenOrCreateDm)
        viewModel.awaitState { events.count { it is RoomMemberProfileViewEvents.OpenRoom } == 2 }

        assertEquals(listOf(roomId, roomId), events.filterIsInstance<RoomMemberProfileViewEvents.OpenRoom>().map { it.roomId })
        assertTrue(me.roomService().getRoomSummary(roomId)!!.isDirect)
        assertEquals(Membership.INVITE, HomeServerStandIn.membership(roomId, carol.myUserId))
    }
}
