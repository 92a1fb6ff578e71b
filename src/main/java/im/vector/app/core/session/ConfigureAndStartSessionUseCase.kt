package im.vector.app.core.session

import android.content.Context
import im.vector.app.core.notification.NotificationsSettingUpdater
import im.vector.app.core.notification.PushRulesUpdater
import im.vector.app.core.session.clientinfo.UpdateMatrixClientInfoUseCase
import im.vector.app.features.call.webrtc.WebRtcCallManager
import im.vector.app.features.contacts.LocalContactNamesAccountDataUpdater
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.devices.v2.notification.UpdateNotificationSettingsAccountDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import timber.log.Timber

/**
 * Runs once a session becomes the active one: opens it and starts the session-level work that
 * follows it.
 */
class ConfigureAndStartSessionUseCase @Inject constructor(
        private val context: Context,
        private val webRtcCallManager: WebRtcCallManager,
        private val updateMatrixClientInfoUseCase: UpdateMatrixClientInfoUseCase,
        private val vectorPreferences: VectorPreferences,
        private val notificationsSettingUpdater: NotificationsSettingUpdater,
        private val updateNotificationSettingsAccountDataUseCase: UpdateNotificationSettingsAccountDataUseCase,
        private val pushRulesUpdater: PushRulesUpdater,
        private val localContactNamesAccountDataUpdater: LocalContactNamesAccountDataUpdater,
) {

    fun execute(session: Session, startSyncing: Boolean = true) {
        Timber.i("Configure and start session for ${session.myUserId}. startSyncing: $startSyncing")
        if (startSyncing) {
            session.open()
        }
        // Local contact names follow the user's account data from now on.
        localContactNamesAccountDataUpdater.onSessionStarted(session)
        // The user's other sessions see whether this one notifies.
        session.coroutineScope.launch { updateNotificationSettingsAccountDataUseCase.execute(session) }
    }
}
