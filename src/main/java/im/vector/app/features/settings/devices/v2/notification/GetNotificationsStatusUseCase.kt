package im.vector.app.features.settings.devices.v2.notification

import javax.inject.Inject

/**
 * Tells whether notifications of this device are on, off or not supported.
 */
class GetNotificationsStatusUseCase @Inject constructor(
        private val canToggleNotificationsViaPusherUseCase: CanToggleNotificationsViaPusherUseCase,
        private val canToggleNotificationsViaAccountDataUseCase: CanToggleNotificationsViaAccountDataUseCase,
)
