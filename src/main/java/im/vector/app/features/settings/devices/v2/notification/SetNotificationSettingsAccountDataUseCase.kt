package im.vector.app.features.settings.devices.v2.notification

import javax.inject.Inject

/**
 * Writes this device's notification setting to the account data.
 */
class SetNotificationSettingsAccountDataUseCase @Inject constructor()
