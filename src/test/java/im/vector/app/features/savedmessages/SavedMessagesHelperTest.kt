/*
 * Checks SavedMessagesHelper.resolveOrCreateRoomId through the instance that HomeActivity holds
 * after Launcher.start. The first test calls it twice and compares HomeServerStandIn's room count,
 * so the second call must return the same room without creating one. That room must carry the
 * saved-messages name and the favourite tag for the user. The second test has another user create
 * a room with the same name and invite the app user, and the helper must return a different room.
 */
package im.vector.app.features.savedmessages

import im.vector.app.features.home.HomeActivity
import im.vector.app.start.Launcher
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.tag.RoomTag
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.gallarel.android.sdk.standin.HomeServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The saved messages room, resolved by the helper that the started program injects into its home
 * screen, on the homeserver stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SavedMessagesHelperTest {

    @Test
    fun createsTheSavedMessagesRoomOnceAsAFavourite() = runBlocking {
        val helper = (Launcher.start().activity as HomeActivity).savedMessagesHelper
        val me = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!

        val roomId = helper.resolveOrCreateRoomId()
        // The count is taken after the first call, so an equal count later shows that the second
        // call created nothing.
        val rooms = HomeServerStandIn.roomIds().size

        assertEquals(SavedMessagesHelper.SAVED_MESSAGES_NAME, me.roomService().getRoomSummary(roomId)!!.name)
        assertTrue(RoomTag.ROOM_TAG_FAVOURITE in HomeServerStandIn.tags(roomId, me.myUserId))
        assertEquals(roomId, helper.resolveOrCreateRoomId())
        assertEquals(rooms, HomeServerStandIn.roomIds().size)
    }

    @Test
    fun aRoomOfTheSameNameThatAnotherUserInvitedTheUserToIsNotTaken() = runBlocking {
        val helper = (Launcher.start().activity as HomeActivity).savedMessagesHelper
        val me = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!
        // Bob signs in through a separate authentication service, with a fixed id.
        val bob = DefaultAuthenticationService(RuntimeEnvironment.getApplication()).signIn("@bob:localhost", "secret", null)
        val bobsRoom = bob.roomService().createRoom(CreateRoomParams().apply {
            name = SavedMessagesHelper.SAVED_MESSAGES_NAME
            invitedUserIds.add(me.myUserId)
        })

        assertNotEquals(bobsRoom, helper.resolveOrCreateRoomId())
    }
}
