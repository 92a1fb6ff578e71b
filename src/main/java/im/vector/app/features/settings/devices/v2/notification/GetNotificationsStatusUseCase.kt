/*
 * Derives a live status from two capability flows, of which only the account data one decides.
 * When that flag is true, the flow switches to watching the device's setting and maps it to
 * ENABLED or DISABLED. When it is false, the flow emits NOT_SUPPORTED. flatMapLatest drops the
 * inner watch whenever the capability changes.
 */
package im.vector.app.features.settings.devices.v2.notification

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Tells whether notifications of this device are on, off or not supported.
 */
class GetNotificationsStatusUseCase @Inject constructor(
        private val canToggleNotificationsViaPusherUseCase: CanToggleNotificationsViaPusherUseCase,
        private val canToggleNotificationsViaAccountDataUseCase: CanToggleNotificationsViaAccountDataUseCase,
) {

    /**
     * combine emits only after both capability flows have each emitted a value.
     */
    fun execute(session: Session, deviceId: String): Flow<NotificationsStatus> =
            combine(
                    canToggleNotificationsViaPusherUseCase.execute(session),
                    canToggleNotificationsViaAccountDataUseCase.execute(session, deviceId),
            ) { _, viaAccountData -> viaAccountData }
                    .flatMapLatest { viaAccountData ->
                        if (viaAccountData) {
                            // Watched live, so later changes to the setting update the status.
                            session.accountDataService()
                                    .getLiveUserAccountDataEvent(LocalNotificationSettingsContent.accountDataTypeOf(deviceId))
                                    .asFlow()
                                    .map { event ->
                                        val silenced = event.getOrNull()?.let { LocalNotificationSettingsContent.fromContent(it.content).isSilenced }
                                        // Only true means DISABLED; false, null or a missing event
                                        // all count as ENABLED.
                                        if (silenced == true) NotificationsStatus.DISABLED else NotificationsStatus.ENABLED
                                    }
                        } else {
                            // Emits a single value, which a later true capability replaces.
                            flowOf(NotificationsStatus.NOT_SUPPORTED)
                        }
                    }
                    .distinctUntilChanged()
}
