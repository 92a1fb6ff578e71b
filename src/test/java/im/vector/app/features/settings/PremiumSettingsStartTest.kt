/*
 * Tests the premium settings page reached from home through Launcher steps; openPremium taps
 * Settings and the premium row, then waits for the page's heading. The badge lives in the user's
 * display name, built and parsed by UniTalkPremium, so each test reads the name from the session
 * to see whether a badge was saved. The first test expects an unpaid user's save to leave the name
 * unchanged. The second sets a badged name first, expects the status button to restore the default
 * badge, and resets the name in a finally block.
 */
package im.vector.app.features.settings

import im.vector.app.features.unitalk.UniTalkPremium
import im.vector.app.features.unitalk.UniTalkPremiumBadge
import im.vector.app.start.Launcher
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The premium page as the user reaches it from home: the settings' "UniTalk Premium" row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class PremiumSettingsStartTest {

    private fun me(): Session = Matrix(RuntimeEnvironment.getApplication()).authenticationService().getLastAuthenticatedSession()!!

    /**
     * The name as the session knows it; null when the user or the name is unknown.
     */
    private fun displayName() = me().getUser(me().myUserId)?.displayName

    private fun openPremium(): Launcher = Launcher.start().apply {
        step("tap:Settings")
        stepWhenShown("tap:UniTalk Premium")
        waitFor { "Возможности UniTalk Premium" in texts() }
    }

    @Test
    fun anUnpaidUserSeesTheItemsAndTheBadgeEditorButCannotSaveABadge() {
        val nameBefore = displayName()
        val launcher = openPremium()
        assertTrue(launcher.texts().toString(), launcher.texts().containsAll(listOf("Текущий значок рядом с именем", "Эксклюзивный значок")))

        launcher.step("tap:Редактировать")
        assertTrue(launcher.texts().toString(), "Настроить Premium-значок" in launcher.texts())
        // Picks, in the badge editor, the emoji written here as escapes, before saving.
        launcher.step("tap:\ud83d\udd25")
        launcher.step("tap:Сохранить")

        // Waits for the editor to close; the name must then be the same as before the page was
        // opened.
        launcher.waitFor { "Настроить Premium-значок" !in launcher.texts() }
        assertEquals(nameBefore, displayName())
    }

    @Test
    fun theStatusButtonOfAPaidUserPutsTheDefaultBadgeBack() {
        val nameBefore = displayName()
        // Premium is granted on the server: the test gives the user a custom badge.
        runBlocking { me().profileService().setDisplayName(me().myUserId, UniTalkPremium.build("Paid Person", UniTalkPremiumBadge(UniTalkPremiumBadge.Type.EMOJI, "\ud83d\udd25"))) }
        try {
            val launcher = openPremium()
            launcher.step("tap:Статус")
            // Polls until the parsed badge equals UniTalkPremium.defaultBadge, then checks that
            // the rest of the name is kept.
            launcher.waitFor { UniTalkPremium.parse(displayName()).badge == UniTalkPremium.defaultBadge }
            assertEquals("Paid Person", UniTalkPremium.parse(displayName()).displayName)
        } finally {
            // Restores the previous name, or the user id if there was none, so the other tests see
            // the user unchanged.
            runBlocking { me().profileService().setDisplayName(me().myUserId, nameBefore ?: me().myUserId) }
        }
    }
}
