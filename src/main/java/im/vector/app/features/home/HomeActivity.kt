package im.vector.app.features.home

import android.content.Intent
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
import javax.inject.Inject

/**
 * The launcher: hosts the home screen in its container.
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

    override fun getBinding(): ActivityBinding = ActivityBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        setupToolbar(views.toolbar).setTitle(getString(R.string.app_name))
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, HomeDetailFragment())
                    .commit()
            openRoomOf(intent)
            notificationPermissionManager.eventuallyRequestPermission(this)
            unifiedPushHelper.register()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openRoomOf(intent)
    }

    /** Opens the room that a notification names. */
    private fun openRoomOf(intent: Intent?) {
        intent?.getStringExtra(EXTRA_ROOM_ID)?.let { navigator.openRoom(this, it) }
    }

    override fun onResume() {
        super.onResume()
        // Alerts (e.g. a call going on on another device) are drawn over the screen in front.
        popupAlertManager.onNewActivityDisplayed(this)
    }

    companion object {
        const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"
    }
}
