package im.vector.app.features.settings.devices.v2.notification

import javax.inject.Inject

/**
 * Would tell once whether notifications of a device can be switched through its pusher; the
 * session's server toggles no pushers remotely, so only [ToggleNotificationsUseCase] takes it.
 */
class CheckIfCanToggleNotificationsViaPusherUseCase @Inject constructor()
