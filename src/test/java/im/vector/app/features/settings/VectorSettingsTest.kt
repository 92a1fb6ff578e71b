/*
 * Tests the settings screens by building VectorSettingsActivity from the intent that the app's
 * navigator starts, then reading and tapping Compose semantics nodes or classic views. idle sends
 * Compose's snapshot notifications and runs the main looper. awaitTexts repeats idle until the
 * gathered texts meet a condition, and click and clickView find a label and climb to the nearest
 * clickable element. Several tests change the shared signed-in user, the night mode or the default
 * locale and set them back in finally blocks or final steps, since later tests in the same run
 * expect the defaults.
 */
package im.vector.app.features.settings

import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import im.vector.app.R
import im.vector.app.core.di.Injector
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.stories.StoriesRepository
import im.vector.app.features.home.stories.StoryItem
import im.vector.app.features.home.stories.StoryMediaType
import im.vector.app.features.home.stories.decodeBase64ToBitmap
import im.vector.app.features.unitalk.UniTalkPremium
import im.vector.app.features.unitalk.UniTalkPremiumBadge
import im.vector.app.features.usercode.UserCodeActivity
import im.vector.app.features.wallpaper.ChatWallpaperAccountData
import im.vector.app.start.Launcher
import org.gallarel.android.sdk.api.session.getUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking

/**
 * The settings screens as the user reaches them: the settings activity that the app's navigator
 * opens shows the root page, and its rows lead to pages that change the account on the
 * homeserver stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class VectorSettingsTest {

    /**
     * A getter, so each use reads the component's current session; the sign-out test relies on it
     * to compare the old device id with the new session's.
     */
    private val session get() = Injector.get(RuntimeEnvironment.getApplication()).session()

    /** The app's signed-in user. */
    private val userId get() = session.myUserId

    /**
     * Robolectric empties the main looper between tests, and Compose's UI dispatcher of the main
     * thread (kept for the whole JVM) may still wait for a message or frame it had posted in an
     * earlier test: it would never recompose again. Its callback is run once here, as that lost
     * frame would have, which lets it post anew.
     */
    @Test
    fun settingsOpenOnTheRootAndPremiumIsNotPurchased() {
        val activity = openSettings()
        val texts = awaitTexts(activity) { it.contains("UniTalk Premium") }
        assertTrue(texts.toString(), texts.contains(userId))
        assertTrue(texts.toString(), texts.contains("Устройства и сессии"))
        assertTrue(texts.toString(), texts.contains("Не подключён"))
    }

    @Test
    fun theProfileCardShowsTheNameWithoutItsHiddenBadgeAndTheBadgeBesideIt() {
        val oldName = session.getUser(userId)?.displayName ?: userId
        // The name is built with an emoji badge; the card must show the visible name and the badge
        // joined by a space.
        runBlocking { session.profileService().setDisplayName(userId, UniTalkPremium.build("Badged Person", UniTalkPremiumBadge(UniTalkPremiumBadge.Type.EMOJI, "\u2b50"))) }
        try {
            val texts = awaitTexts(openSettings()) { it.contains("Badged Person \u2b50") }
            assertTrue(texts.toString(), texts.contains("Badged Person \u2b50"))
        } finally {
            runBlocking { session.profileService().setDisplayName(userId, oldName) }
        }
    }

    @Test
    fun passwordIsChangedFromTheGeneralSettings() {
        val activity = openSettings()
        // The root is Compose, so click taps its semantics node; the password row on the next page
        // is a classic view, tapped with clickView.
        awaitTexts(activity) { it.contains("Общие") }
        click(activity, "Общие")
        clickView(activity, "Сменить пароль")

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // "standin" is the shared user's current password, which the last assertion sets back.
        dialog.findViewById<EditText>(R.id.change_password_old_pwd_text)!!.setText("standin")
        dialog.findViewById<EditText>(R.id.change_password_new_pwd_text)!!.setText("n3w-secret")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Up to 50 idle rounds, each 100 ms of looper time plus a 20 ms sleep, ending early once
        // the dialog closes.
        repeat(50) { if (dialog.isShowing) idle() }

        assertTrue("the dialog closes once the password is changed", !dialog.isShowing)
        val account = session.accountService()
        assertTrue("the old password is refused", runCatching { runBlocking { account.changePassword("standin", "standin") } }.isFailure)
        // The new one is taken; setting the old one back leaves the shared user as the other tests expect it.
        assertTrue("the new password is taken", runCatching { runBlocking { account.changePassword("n3w-secret", "standin") } }.isSuccess)
    }

    @Test
    fun theAppearancePageSwitchesTheAppsTheme() {
        val controller = settingsController()
        // Waits for the root's theme row, which names the light theme before the switch.
        awaitTexts(controller.get()) { it.contains("Светлая тема") }
        click(controller.get(), "Внешний вид и темы")
        try {
            clickView(controller.get(), "Тёмная")
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            // AppCompat rebuilds the settings in the dark theme; the root then names it.
            controller.get().onBackPressed()
            val texts = awaitTexts(controller.get()) { it.contains("Тёмная тема (UniTalk)") }
            assertTrue(texts.toString(), texts.contains("Тёмная тема (UniTalk)"))
        } finally {
            // Resets the app-wide night mode so that later tests start from following the system,
            // even if an assertion above fails.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    @Test
    fun aLanguagePickedInTheChatsAndMediaPageApplies() {
        val defaultLocale = Locale.getDefault()
        val controller = settingsController()
        awaitTexts(controller.get()) { it.contains("Чаты и медиа") }
        click(controller.get(), "Чаты и медиа")
        try {
            clickView(controller.get(), "Язык")
            // The language list fills in asynchronously, so this waits up to 300 idle rounds for a
            // view whose text is "Deutsch".
            repeat(300) { if (views(controller.get().window.decorView).none { it is TextView && it.text == "Deutsch" }) idle() }
            clickView(controller.get(), "Deutsch")
            // The settings are built again, in German.
            assertEquals("de", controller.get().resources.configuration.locales[0].language)
            assertEquals("de", Locale.getDefault().language)
        } finally {
            Locale.setDefault(defaultLocale)
        }
    }

    @Test
    fun theToolbarQrButtonOpensTheQrSignInSheet() {
        val activity = openSettings()
        // The QR button is a classic toolbar view, so it is clicked directly.
        activity.findViewById<View>(R.id.settingsToolbarQrCode).performClick()
        idle()

        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertEquals("Вход по QR-коду", sheet.findViewById<TextView>(R.id.qrLoginTitle).text.toString())
        sheet.findViewById<View>(R.id.qrLoginConfirmButton).performClick()
        // Confirming the sheet starts UserCodeActivity; the test checks only the recorded intent
        // and does not build that activity.
        assertEquals(UserCodeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theDevicesNotificationsAndUpdatesPagesShowTheirTitleAndNoQrButtonAlsoAfterBack() {
        val activity = openSettings() as VectorSettingsActivity
        // Joins the action-bar title and whether the QR button is shown, so one assertion checks
        // both, e.g. "Устройства и сессии false".
        val bar = { "${activity.supportActionBar?.title} ${activity.findViewById<View>(R.id.settingsToolbarQrCode).isShown}" }
        val back = { activity.onBackPressedDispatcher.onBackPressed(); idle() }
        click(activity, "Устройства и сессии")
        assertEquals("Устройства и сессии false", bar())
        // Opens the rename flow on the devices page; back must return to that page with the same
        // title and the QR button still hidden.
        activity.findViewById<View>(R.id.currentSessionRenameButton).performClick()
        idle()
        back()
        assertEquals("Устройства и сессии false", bar())
        // A second back leaves the devices page for the root before the next row is tapped.
        back()
        click(activity, "Уведомления и звуки")
        assertEquals("Уведомления и звуки false", bar())
        back()
        click(activity, "Обновления UniTalk")
        // The updates page is expected to title itself in English, although its row on the root is
        // in Russian.
        assertEquals("App updates false", bar())
    }

    @Test
    fun aWallpaperPresetPickedInTheGeneralSettingsIsKeptForTheChats() {
        // Clears any global wallpaper first, so the later poll cannot mistake an earlier value for
        // the new one.
        runBlocking { ChatWallpaperAccountData.updateGlobal(session, null) }
        val activity = openSettings()
        awaitTexts(activity) { it.contains("Общие") }
        click(activity, "Общие")
        clickView(activity, "Фон чатов")

        val dialog = ShadowDialog.getLatestDialog()
        // Finds the preset's label, then climbs to its nearest ancestor with a click listener,
        // since the label itself takes no clicks.
        var card: View? = views(dialog.window!!.decorView).first { it is TextView && it.text == "Мята" }
        while (!card!!.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        dialog.findViewById<View>(R.id.wallpaperApplyButton).performClick()
        val content = { session.accountDataService().getUserAccountDataEvent(ChatWallpaperAccountData.EVENT_TYPE)?.content }
        // Polls up to 50 idle rounds until the account data holds a global wallpaper.
        repeat(50) { if (ChatWallpaperAccountData.extractGlobal(content()) == null) idle() }

        assertEquals("preset:mint", ChatWallpaperAccountData.extractGlobal(content()))
    }

    @Test
    fun anArchivedStoryShowsItsPictureAndIsDeletedFromTheViewer() {
        val context = RuntimeEnvironment.getApplication()
        val picture = File(context.cacheDir, "story.png")
        // A 4×4 PNG file gives the story a real picture to decode.
        picture.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Two days before now: 2 × 24 × 3,600,000 ms.
        val createdAt = System.currentTimeMillis() - 2 * 24 * 3600_000L
        val story = StoryItem(id = "archived-story", authorId = userId, authorName = "me", mediaType = StoryMediaType.IMAGE,
                mediaUri = Uri.fromFile(picture).toString(), createdAt = createdAt, isArchived = true)
        StoriesRepository.addStory(context, story)
        // Checks that the picture decodes before any screen is involved, so a failure here points
        // at the file rather than the UI.
        assertTrue("the archive's thumbnail reads the story's file", decodeBase64ToBitmap(story.imageUrl, context) != null)

        // Frames wait for the clock, so the story viewer's progress does not run to its end at once.
        ShadowChoreographer.setPaused(true)
        try {
            val activity = openSettings()
            awaitTexts(activity) { it.contains("Архив историй") }
            click(activity, "Архив историй")
            // The archive entry is tapped by its date, formatted with the pattern d MMM in the
            // default locale.
            click(activity, SimpleDateFormat("d MMM", Locale.getDefault()).format(Date(createdAt)))
            click(activity, "Удалить историю")
        } finally {
            // Frames run again for later tests even if a step above throws.
            ShadowChoreographer.setPaused(false)
        }

        assertTrue(StoriesRepository.getArchivedStories(context, userId).none { it.id == story.id })
    }

    @Test
    fun signingOutWarnsAboutTheKeysRemovesThisDeviceAndStartsTheAppOver() {
        // The device id before signing out, compared afterwards with the server's device list.
        val deviceId = session.sessionParams.deviceId
        val activity = openSettings()
        awaitTexts(activity) { it.contains("Выйти") }
        click(activity, "Выйти")
        // Gathers the Compose texts of every shown dialog to find the warning about unsaved keys.
        val sheetTexts = ShadowDialog.getShownDialogs().flatMap { nodes((it as Dialog).window!!.decorView) }.flatMap { it.texts() }
        assertTrue(sheetTexts.toString(), sheetTexts.any { it.startsWith("Ключи шифрования не сохранены") })
        // The second "Выйти" is searched only in the dialogs, so it hits the sheet's confirm
        // button and not the row behind it.
        click(activity, "Выйти", dialogs = true)
        repeat(50) { if (!activity.isFinishing) idle() }

        assertTrue("the settings close", activity.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Fetched after sign-out through session, which now reads the component's new session.
        val devices = runBlocking { session.cryptoService().fetchDevicesList() }.map { it.deviceId }
        assertTrue("the signed-out device is gone: $devices", deviceId !in devices)
        assertTrue("the launcher signs in again as a new device", session.sessionParams.deviceId in devices)
    }

    @Test
    fun theSignOutSheetStillSignsOutOnceTheScreenIsRecreated() {
        val controller = settingsController()
        awaitTexts(controller.get()) { it.contains("Выйти") }
        click(controller.get(), "Выйти")
        // Recreates the activity while the sign-out sheet is open; the confirm button in the
        // recreated sheet must still sign out.
        val activity = controller.recreate().get()
        idle()
        click(activity, "Выйти", dialogs = true)
        repeat(50) { if (!activity.isFinishing) idle() }

        assertTrue("the settings close", activity.isFinishing)
    }

    @Test
    fun displayNameIsChangedFromMyProfileAndShownOnTheRoot() {
        val activity = openSettings()
        val oldName = session.getUser(userId)?.displayName
        awaitTexts(activity) { it.contains(userId) }
        // The row showing the user id leads to the profile page where the name is edited.
        click(activity, userId)
        activity.findViewById<View>(R.id.myProfileBtnEditName).performClick()
        idle()

        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.editNameInput).setText("Renamed Person")
        sheet.findViewById<View>(R.id.editNameSave).performClick()
        // Twenty idle rounds give the name change time to reach the server before it is read.
        repeat(20) { idle() }

        // The name is reset whether the checks pass or fail; without an old name the id's
        // localpart is used, e.g. "@alice:localhost" gives "alice".
        try {
            assertEquals("Renamed Person", session.getUser(userId)?.displayName)
            activity.onBackPressed()
            val texts = awaitTexts(activity) { it.contains("Renamed Person") }
            assertTrue(texts.toString(), texts.contains("Renamed Person"))
        } finally {
            // The signed-in user is shared with the other tests of this run.
            runBlocking { session.profileService().setDisplayName(userId, oldName ?: userId.substringAfter('@').substringBefore(':')) }
        }
    }

    @Test
    fun theCallsPageKeepsTheIncomingCallRingtoneChosen() {
        val launcher = Launcher.start()
        launcher.step("tap:Settings")
        launcher.stepWhenShown("tap:Звонки")
        launcher.stepWhenShown("tap:Мелодия входящего звонка")
        launcher.stepWhenShown("tap:Без звука")
        val page = (launcher.activity as VectorSettingsActivity).supportFragmentManager.fragments.filterIsInstance<VectorSettingsVoiceVideoFragment>().single()
        // After "Без звука" is chosen, the page's ringtone utils must report no call ringtone URI.
        assertEquals(null, page.ringtoneUtils.getCallRingtoneUri())
        assertTrue(launcher.texts().toString(), "Без звука" in launcher.texts())
    }

    /** Opens the settings as the app's navigator does. */
    private fun openSettings(): android.app.Activity = settingsController().get()

    /**
     * Lets the navigator start the settings, checks that the recorded intent targets
     * VectorSettingsActivity, then builds and resumes the activity from it. Tests that need the
     * activity across recreation keep the returned controller.
     */
    private fun settingsController(): ActivityController<VectorSettingsActivity> {
        val context = RuntimeEnvironment.getApplication()
        Injector.get(context).navigator().openSettings(context)
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(VectorSettingsActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(VectorSettingsActivity::class.java, intent).setup()
        idle()
        return controller
    }

    private fun idle() {
        // State written outside a composition reaches the screens even when an earlier test of
        // this JVM left Compose's global snapshot observer waiting on a cleared main looper.
        Snapshot.sendApplyNotifications()
        // Advances the main looper by 100 ms so delayed posts run, then sleeps 20 ms for work on
        // other threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /**
     * Up to 100 rounds of idle, reading all semantics texts each time. Returns the first list that
     * meets condition, or the last one read so the caller's assertion can print it.
     */
    private fun awaitTexts(activity: android.app.Activity, condition: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        repeat(100) {
            idle()
            texts = nodes(activity.window.decorView).flatMap { it.texts() }
            if (condition(texts)) return texts
        }
        return texts
    }

    /** Taps the Compose element showing [text], in the activity or in its open dialogs. */
    private fun click(activity: android.app.Activity, text: String, dialogs: Boolean = false) {
        // With dialogs set, only shown dialogs are searched, so a label also present on the screen
        // behind, such as "Выйти", matches the dialog's copy.
        val roots = if (dialogs) ShadowDialog.getShownDialogs().mapNotNull { (it as Dialog).window?.decorView } else listOf(activity.window.decorView)
        // lastOrNull takes the last match in traversal order, which favours the later of two equal
        // labels.
        var node = roots.flatMap { nodes(it) }.lastOrNull { text in it.texts() } ?: error("no '$text' on screen")
        // Climbs to the nearest ancestor with a click action, failing if there is none.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("'$text' is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Taps the view whose text is [text] (a preference row). */
    private fun clickView(activity: android.app.Activity, text: String) {
        // The last matching TextView is taken, and its nearest clickable ancestor takes the click;
        // a label with no such ancestor ends in the !! failing.
        var view: View? = views(activity.window.decorView).lastOrNull { it is TextView && it.text.toString() == text } ?: error("no view '$text'")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /**
     * A node's texts are its text parts plus its content descriptions, so icons that have a
     * description can be found by it.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * Compose hosts implement ViewRootForTest; the unmerged tree keeps each text on its own node.
     */
    private fun nodes(view: View): List<SemanticsNode> =
            views(view).flatMap { (it as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty() }

    /**
     * Every view under v, with v itself first, in depth-first order.
     */
    private fun views(v: View): List<View> =
            listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
