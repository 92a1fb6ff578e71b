/*
 * Reads the device's setting once from the stored account data, without following changes.
 */
package im.vector.app.features.settings.devices.v2.notification

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Reads this device's notification setting from the account data.
 */
class GetNotificationSettingsAccountDataUseCase @Inject constructor() {

    /**
     * Null when no event exists; an event without a Boolean is_silenced gives isSilenced null.
     */
    fun execute(session: Session, deviceId: String): LocalNotificationSettingsContent? =
            session.accountDataService()
                    .getUserAccountDataEvent(LocalNotificationSettingsContent.accountDataTypeOf(deviceId))
                    ?.let { LocalNotificationSettingsContent.fromContent(it.content) }
}
