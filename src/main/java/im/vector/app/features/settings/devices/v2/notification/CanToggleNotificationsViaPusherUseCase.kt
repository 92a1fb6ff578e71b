package im.vector.app.features.settings.devices.v2.notification

import javax.inject.Inject

/**
 * Tells whether notifications of this device can be switched through its pusher.
 */
class CanToggleNotificationsViaPusherUseCase @Inject constructor()
