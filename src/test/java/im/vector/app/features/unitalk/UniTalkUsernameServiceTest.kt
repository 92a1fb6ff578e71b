/*
 * Registers a custom username for Alice through UniTalkProfileHelper and then resolves it from
 * Bob's session. The test checks the lookup from handle to user id, the handle derived from an id,
 * the stored profile username and null for an unknown name.
 */
package im.vector.app.features.unitalk

import android.content.Context
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UniTalkUsernameServiceTest {

    @Test
    fun aRegisteredUsernameResolvesForAnotherUser() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as Context
        val auth = DefaultAuthenticationService(context)
        val alice = auth.signIn("@alice_u:localhost", "secret", null)
        val bob = auth.signIn("@bob_u:localhost", "secret", null)
        // The profile screen stores the chosen username and syncs the profile to the server,
        // which registers the username for Alice.
        UniTalkProfileHelper.updateCustomUsername(alice, "@alice_u")
        // The sync is what registers the username on the server, where Bob's lookups read it.
        UniTalkProfileHelper.syncProfileToServer(alice)

        assertEquals("@alice_u:localhost", UniTalkUsernameService.resolveUsername(bob, "@alice_u"))
        // displayHandle keeps the part before the server name.
        assertEquals("@alice_u", UniTalkUsernameService.displayHandle("@alice_u:localhost"))
        // The stored username has no leading @.
        assertEquals("alice_u", UniTalkUsernameService.getProfile(bob, "@alice_u:localhost")?.username)
        // An unregistered name resolves to null.
        assertNull(UniTalkUsernameService.resolveUsername(bob, "nobody_here"))
    }
}
