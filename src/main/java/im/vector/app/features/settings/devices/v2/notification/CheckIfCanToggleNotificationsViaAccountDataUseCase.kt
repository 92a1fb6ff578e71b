package im.vector.app.features.settings.devices.v2.notification

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Tells once whether a device keeps its notification setting in the account data, so it can be
 * switched from here.
 */
class CheckIfCanToggleNotificationsViaAccountDataUseCase @Inject constructor(
        private val getNotificationSettingsAccountDataUseCase: GetNotificationSettingsAccountDataUseCase,
) {

    fun execute(session: Session, deviceId: String): Boolean =
            getNotificationSettingsAccountDataUseCase.execute(session, deviceId)?.isSilenced != null
}
