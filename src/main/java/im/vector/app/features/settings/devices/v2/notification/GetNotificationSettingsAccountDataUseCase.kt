package im.vector.app.features.settings.devices.v2.notification

import javax.inject.Inject

/**
 * Reads this device's notification setting from the account data.
 */
class GetNotificationSettingsAccountDataUseCase @Inject constructor()
