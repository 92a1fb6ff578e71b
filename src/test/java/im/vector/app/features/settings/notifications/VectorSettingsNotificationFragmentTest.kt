/*
 * Flips this device's notification switch on the notification settings page and checks the result
 * from a second signed-in client of the same user. After switching off, the account data for the
 * device must read as silenced and GetNotificationsStatusUseCase must report DISABLED. After
 * switching on again, the status must read ENABLED. The status use case is built by hand and
 * evaluated for the other client, so the result rests on what the server delivered rather than on
 * the clicking session's local state.
 */
package im.vector.app.features.settings.notifications

import android.os.Looper
import com.google.android.material.switchmaterial.SwitchMaterial
import im.vector.app.R
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.features.settings.devices.v2.notification.CanToggleNotificationsViaAccountDataUseCase
import im.vector.app.features.settings.devices.v2.notification.CanToggleNotificationsViaPusherUseCase
import im.vector.app.features.settings.devices.v2.notification.GetNotificationSettingsAccountDataUpdatesUseCase
import im.vector.app.features.settings.devices.v2.notification.GetNotificationSettingsAccountDataUseCase
import im.vector.app.features.settings.devices.v2.notification.GetNotificationsStatusUseCase
import im.vector.app.features.settings.devices.v2.notification.NotificationsStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Turning this session's notifications off on the notification settings, on the homeserver
 * stand-in: the user's other sessions see it through the account data.
 */
@RunWith(RobolectricTestRunner::class)
class VectorSettingsNotificationFragmentTest {

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 20 ms between checks, and
     * fails if the condition is still false.
     */
    private fun awaitTrue(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun switchingThisSessionOffIsSeenByOtherSessions() {
        // Combines the pusher check with the account-data check. execute returns a flow, and
        // first() takes its current value.
        val status = GetNotificationsStatusUseCase(
                CanToggleNotificationsViaPusherUseCase(),
                CanToggleNotificationsViaAccountDataUseCase(GetNotificationSettingsAccountDataUpdatesUseCase()),
        )
        val activity = Robolectric.buildActivity(
                VectorSettingsActivity::class.java,
                VectorSettingsActivity.getIntent(RuntimeEnvironment.getApplication(), VectorSettingsActivity.EXTRA_DIRECT_ACCESS_UPDATES)
        ).setup().get()
        activity.navigateTo(VectorSettingsNotificationFragment::class.java, null)
        // Idling lets the navigation commit before the fragment is looked up by
        // R.id.vector_settings_page.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.vector_settings_page) as VectorSettingsNotificationFragment
        val session: Session = fragment.activeSessionHolder.getActiveSession()
        val deviceId = session.sessionParams.deviceId
        // Another client of the same user.
        val other = (Matrix(RuntimeEnvironment.getApplication()).authenticationService() as DefaultAuthenticationService)
                .signIn(session.myUserId, DefaultAuthenticationService.DEFAULT_PASSWORD, null)
        val switch = activity.findViewById<SwitchMaterial>(R.id.enableNotificationsForDeviceSwitch)
        // Precondition: the switch starts on, so the first click turns notifications off.
        assertTrue(switch.isChecked)

        switch.performClick()

        // A null result, meaning no account data has arrived yet, keeps the polling going, because
        // only true passes.
        awaitTrue { GetNotificationSettingsAccountDataUseCase().execute(other, deviceId)?.isSilenced == true }
        // The status is read only after the account data has arrived, so it reflects the update.
        assertEquals(NotificationsStatus.DISABLED, runBlocking { status.execute(other, deviceId).first() })

        switch.performClick()

        // Comparing with false, not just "not true", requires the entry to exist and carry false.
        awaitTrue { GetNotificationSettingsAccountDataUseCase().execute(other, deviceId)?.isSilenced == false }
        assertEquals(NotificationsStatus.ENABLED, runBlocking { status.execute(other, deviceId).first() })
    }
}
