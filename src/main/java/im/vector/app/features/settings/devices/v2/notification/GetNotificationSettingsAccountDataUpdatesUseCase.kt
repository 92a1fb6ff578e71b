/*
 * Turns the live account data event stored under the device's type into a Flow of parsed settings.
 */
package im.vector.app.features.settings.devices.v2.notification

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Follows this device's notification setting in the account data.
 */
class GetNotificationSettingsAccountDataUpdatesUseCase @Inject constructor() {

    /**
     * Emits null while the event is missing; repeated equal settings are dropped because the data
     * class compares isSilenced.
     */
    fun execute(session: Session, deviceId: String): Flow<LocalNotificationSettingsContent?> =
            session.accountDataService()
                    .getLiveUserAccountDataEvent(LocalNotificationSettingsContent.accountDataTypeOf(deviceId))
                    .asFlow()
                    .map { event -> event.getOrNull()?.let { LocalNotificationSettingsContent.fromContent(it.content) } }
                    .distinctUntilChanged()
}
