package org.gallarel.android.sdk.api.session.room.members

import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/** Removing a member (the "delete for both" of a chat) reaches the removed user's own session. */
@RunWith(RobolectricTestRunner::class)
class MemberRemovalTest {

    private val auth = Matrix(RuntimeEnvironment.getApplication()).authenticationService()

    private fun signIn(name: String): Session = runBlocking {
        auth.directAuthentication(HomeServerConnectionConfig(Uri.parse("http://localhost")),
                "@$name-${UUID.randomUUID().toString().take(6)}:localhost", "pw", null)
    }

    @Test
    fun removedMemberSeesTheRoomLeftAndCannotRemoveBack() = runBlocking {
        val alice = signIn("alice")
        val bob = signIn("bob")
        val roomId = alice.roomService().createRoom(CreateRoomParams().apply { invitedUserIds.add(bob.myUserId); setDirectMessage() })
        bob.roomService().joinRoom(roomId)
        assertEquals(Membership.JOIN, bob.roomService().getRoomSummary(roomId)?.membership)

        val denied = runCatching { bob.roomService().getRoom(roomId)!!.membershipService().remove(alice.myUserId, "no") }
        assertTrue(denied.isFailure)

        alice.roomService().getRoom(roomId)!!.membershipService().remove(bob.myUserId, "chat deleted")

        assertEquals(Membership.LEAVE, bob.roomService().getRoomSummary(roomId)?.membership)
        assertEquals(Membership.JOIN, alice.roomService().getRoomSummary(roomId)?.membership)
    }
}
