/*
 * Checks that local contact names written to account data on one session reach the contact names
 * store that an updater fills on another session of the same user. Both tests sign in a phone and
 * a tablet session and hand the tablet to
 * LocalContactNamesAccountDataUpdater_Factory.newInstance(store).onSessionStarted. They then wait
 * for the store or its changes flow to catch up. Work posted to the Robolectric main looper only
 * runs when idle() drains it, so every wait interleaves draining with short sleeps.
 */
package im.vector.app.features.contacts

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import im.vector.app.core.di.Injector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocalContactNamesAccountDataUpdaterTest {

    @Test
    fun aContactNameSetOnOneDeviceReachesTheOtherDevicesStore() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as Context
        val auth = DefaultAuthenticationService(context)
        val phone = auth.signIn("@contacts_user:localhost", "secret", "PHONE")
        val tablet = auth.signIn("@contacts_user:localhost", "secret", "TABLET")
        val store = Injector.get(context).localContactNamesStore()
        // The updater starts before any name exists, so the checks below see only updates that
        // arrive while it is running.
        LocalContactNamesAccountDataUpdater_Factory.newInstance(store).onSessionStarted(tablet)
        idle()

        // The profile screen stores a local name for a contact (ContactNameUpdateWithName).
        LocalContactNamesAccountData.update(phone, "@friend:localhost", "  Best friend ")
        waitUntil { store.get("@friend:localhost") != null }
        // The spaces written around the name are gone, so the stored name is trimmed.
        assertEquals("Best friend", store.get("@friend:localhost"))

        // Clearing the name removes it everywhere.
        LocalContactNamesAccountData.update(phone, "@friend:localhost", null)
        waitUntil { store.get("@friend:localhost") == null }
        assertNull(store.get("@friend:localhost"))
    }

    @Test
    fun aListenerHearsOfEveryNameOneUpdateBrings() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as Context
        val auth = DefaultAuthenticationService(context)
        val phone = auth.signIn("@contacts_many:localhost", "secret", "PHONE")
        val tablet = auth.signIn("@contacts_many:localhost", "secret", "TABLET")
        val store = Injector.get(context).localContactNamesStore()
        // Two names set on the phone reach the tablet in its updater's first account data update.
        LocalContactNamesAccountData.update(phone, "@ann:localhost", "Ann")
        LocalContactNamesAccountData.update(phone, "@ben:localhost", "Ben")
        // The home list listens on the main thread (HomeRoomListFragment).
        val heard = mutableListOf<String>()
        // The collector runs on the main dispatcher, so it only receives changes when the main
        // looper is drained.
        store.changes.onEach { heard += it }.launchIn(CoroutineScope(Dispatchers.Main))
        idle()

        // Started only after the listener is attached, so both names set earlier are heard through
        // changes.
        LocalContactNamesAccountDataUpdater_Factory.newInstance(store).onSessionStarted(tablet)
        waitUntil { heard.size == 2 }

        // Sorted because the test does not pin the order in which the two ids are emitted.
        assertEquals(listOf("@ann:localhost", "@ben:localhost"), heard.sorted())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gives up after 100 rounds, about five seconds of sleeps plus draining, without failing
     * itself; the assertion that follows reports a miss.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }
}
