package im.vector.app.features.settings.devices.v2.notification

import javax.inject.Inject

/**
 * Follows this device's notification setting in the account data.
 */
class GetNotificationSettingsAccountDataUpdatesUseCase @Inject constructor()
