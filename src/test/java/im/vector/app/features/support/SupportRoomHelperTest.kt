/*
 * Resolves the support conversation through the SupportRoomHelper injected into HomeActivity,
 * checking the result against HomeServerStandIn and the signed-in session. A first call must
 * create a direct room with the support user invited. A repeat call must return that room without
 * creating another. A room already made with the support user as its only invitee must be returned
 * as is.
 */
package im.vector.app.features.support

import im.vector.app.features.home.HomeActivity
import im.vector.app.start.Launcher
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/**
 * The support conversation, resolved by the helper that the started program injects into its home
 * screen, on the homeserver stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SupportRoomHelperTest {

    /**
     * Each call starts the program again through Launcher.start and takes the helper from the
     * resulting HomeActivity.
     */
    private fun supportRoomHelper(): SupportRoomHelper = (Launcher.start().activity as HomeActivity).supportRoomHelper

    /**
     * Six random characters give each test a support user who has no room yet.
     */
    private fun newSupportUserId() = "@support-${UUID.randomUUID().toString().take(6)}:localhost"

    @Test
    fun createsTheDirectChatWithTheSupportUserOnceAndReusesIt() = runBlocking {
        val helper = supportRoomHelper()
        val me = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        val supportUserId = newSupportUserId()

        val roomId = helper.resolveOrCreateRoomId(supportUserId)
        // The room count is taken after the first call, to prove the second call adds nothing.
        val rooms = HomeServerStandIn.roomIds().size

        assertTrue(me.roomService().getRoomSummary(roomId)!!.isDirect)
        // The support user is only invited at this point, not joined.
        assertEquals(Membership.INVITE, HomeServerStandIn.membership(roomId, supportUserId))
        assertEquals(roomId, helper.resolveOrCreateRoomId(supportUserId))
        assertEquals(rooms, HomeServerStandIn.roomIds().size)
    }

    @Test
    fun aTwoPersonRoomWithTheSupportUserCountsAsTheSupportChat() = runBlocking {
        val helper = supportRoomHelper()
        val me = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        val supportUserId = newSupportUserId()
        // The room is created with the support user as its only invitee and no other parameters
        // set.
        val roomId = me.roomService().createRoom(CreateRoomParams().apply { invitedUserIds.add(supportUserId) })

        assertEquals(roomId, helper.resolveOrCreateRoomId(supportUserId))
    }
}
