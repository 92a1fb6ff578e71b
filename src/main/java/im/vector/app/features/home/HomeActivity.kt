/*
 * Runs the app's main screen. On a fresh start, initUiAndData puts HomeDetailFragment into the
 * container, handles the starting intent, asks for the notification permission and registers for
 * push. onNewIntent sends later intents through the same handleIntent, which opens a room by id or
 * hands a view link to the permalink handler. The injected fields are set by Hilt_HomeActivity
 * before onCreate, so every method here may use them.
 */
package im.vector.app.features.home

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.R
import im.vector.app.SpaceStateHandler
import im.vector.app.core.pushers.EnsureFcmTokenIsRetrievedUseCase
import im.vector.app.core.pushers.PushersManager
import im.vector.app.core.pushers.UnifiedPushHelper
import im.vector.app.databinding.ActivityBinding
import im.vector.app.features.notifications.NotificationDrawerManager
import im.vector.app.features.permalink.PermalinkHandler
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.rageshake.VectorUncaughtExceptionHandler
import im.vector.app.features.savedmessages.SavedMessagesHelper
import im.vector.app.features.support.SupportRoomHelper
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The launcher: hosts the home screen in its container, and opens the room or link it was started for.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<ActivityBinding>() {

    // Set by HomeActivity_MembersInjector, after the base activity's fields.
    @Inject lateinit var vectorUncaughtExceptionHandler: VectorUncaughtExceptionHandler
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var popupAlertManager: PopupAlertManager
    @Inject lateinit var shortcutsHandler: ShortcutsHandler
    @Inject lateinit var permalinkHandler: PermalinkHandler
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var initSyncStepFormatter: InitSyncStepFormatter
    @Inject lateinit var spaceStateHandler: SpaceStateHandler
    @Inject lateinit var unifiedPushHelper: UnifiedPushHelper
    @Inject lateinit var nightlyProxy: NightlyProxy
    @Inject lateinit var notificationPermissionManager: NotificationPermissionManager
    @Inject lateinit var ensureFcmTokenIsRetrievedUseCase: EnsureFcmTokenIsRetrievedUseCase
    @Inject lateinit var pushersManager: PushersManager
    @Inject lateinit var supportRoomHelper: SupportRoomHelper
    @Inject lateinit var savedMessagesHelper: SavedMessagesHelper

    /**
     * The activity's views; the base activity exposes them as views.
     */
    override fun getBinding(): ActivityBinding = ActivityBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // The toolbar title is always the app's name.
        setupToolbar(views.toolbar).setTitle(getString(R.string.app_name))
        // When the activity is rebuilt, for example after a rotation, the fragment manager has
        // already restored the fragment. The container is then not empty, so the launch intent is
        // not handled again, the permission is not asked for again, and push is not registered a
        // second time.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, HomeDetailFragment())
                    .commit()
            // The intent that started the activity; later ones come in through onNewIntent.
            handleIntent(intent)
            // Asked only once the home fragment is placed, on a fresh start.
            notificationPermissionManager.eventuallyRequestPermission(this)
            unifiedPushHelper.register()
        }
    }

    /**
     * An intent sent to an activity that is already running: it is handled the same way as the
     * launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /** Opens the room of a launcher shortcut ([ShortcutCreator]) or a notification, or the permalink the app was opened with. */
    private fun handleIntent(intent: Intent) {
        // A room id wins: when an intent carries both a room id and a link, only the room is
        // opened.
        val roomId = intent.getStringExtra(ShortcutCreator.EXTRA_ROOM_ID)
        // A link counts only for ACTION_VIEW intents; other actions that carry data are ignored.
        val link = intent.dataString.takeIf { intent.action == Intent.ACTION_VIEW }
        when {
            roomId != null -> navigator.openRoom(this, roomId)
            // Runs in the activity's lifecycle scope, so the work is cancelled if the activity is
            // destroyed.
            link != null -> lifecycleScope.launch { permalinkHandler.launch(this@HomeActivity, link) }
        }
    }

    override fun onResume() {
        // Runs on every return to the front, not only on the first start.
        super.onResume()
        // Alerts (e.g. a call going on on another device) are drawn over the screen in front.
        popupAlertManager.onNewActivityDisplayed(this)
    }
}
