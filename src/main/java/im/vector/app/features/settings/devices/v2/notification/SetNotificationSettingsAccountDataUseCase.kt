/*
 * Writes a device's setting under its own account data type.
 */
package im.vector.app.features.settings.devices.v2.notification

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Writes this device's notification setting to the account data.
 */
class SetNotificationSettingsAccountDataUseCase @Inject constructor() {

    /**
     * The written content is {is_silenced: value}, or an empty map when isSilenced is null.
     */
    suspend fun execute(session: Session, deviceId: String, content: LocalNotificationSettingsContent) {
        session.accountDataService()
                .updateUserAccountData(LocalNotificationSettingsContent.accountDataTypeOf(deviceId), content.toContent())
    }
}
